package com.talleria.marathi;

import android.view.View;
import android.widget.Toast;

import com.talleria.R;

class PreviousClickListener implements View.OnClickListener {

    final CalbezaMain activity;

    PreviousClickListener(CalbezaMain calbezaMain) {
        activity = calbezaMain;
    }

    @Override
    public void onClick(View view) {

        // index is a position in CalbezaMain's parallel lists, starting at 0. Going below 0
        // clamps to 0 and shows item 0 with its like state from the database. That path does not
        // update category, author or currentId.
        CalbezaMain.index--;
        if (CalbezaMain.index < 0) {
            Toast.makeText(activity.context, "समाप्त", Toast.LENGTH_SHORT).show();
            CalbezaMain.index = 0;
            activity.calbezaText.setText("" + activity.dataList.get(0));
            activity.calbezaText.scrollTo(0, 0);
            if (activity.dbHelper.getCalbezaLike((String) activity.idList.get(0)).getLike().equals("1")) {
                activity.likeImage.setImageResource(R.drawable.like);
                activity.likeImage.setTag("like");
            } else {
                activity.likeImage.setImageResource(R.drawable.unlike);
                activity.likeImage.setTag("unlike");
            }
        } else {

            CalbezaMain.currentId = (String) activity.idList.get(CalbezaMain.index);
            activity.layout.startAnimation(activity.slideOutAnim);
            activity.calbezaText.setText("" + activity.dataList.get(CalbezaMain.index));
            activity.calbezaText.scrollTo(0, 0);
            // currentCalbeza is overwritten first by the category record and then by the author
            // record, so getAuthorId below reads the author.
            activity.currentCalbeza = activity.dbHelper.getCategoryById((String) activity.categoryList.get(CalbezaMain.index));
            activity.categoryText.setText("*-- " + activity.currentCalbeza.getCategoryName() + " --*");
            activity.currentCalbeza = activity.dbHelper.getAuthorById((String) activity.authorList.get(CalbezaMain.index));
            activity.authorText.setText(activity.currentCalbeza.getAuthorName());

            // Like the clamped branch, this branch reads the like state from the database
            // instead of likeUnlikeList.
            activity.currentLikeInfo = activity.dbHelper.getCalbezaLike((String) activity.idList.get(CalbezaMain.index));
            CalbezaMain.currentAuthorId = activity.currentCalbeza.getAuthorId();

            if (activity.currentLikeInfo.getLike().equals("1")) {
                activity.likeImage.setImageResource(R.drawable.like);
                activity.likeImage.setTag("like");
            } else {
                activity.likeImage.setImageResource(R.drawable.unlike);
                activity.likeImage.setTag("unlike");
            }

        }
    }

}
