/*
 * Toggles the like state of the calbeza at CalbezaMain.currentId. The view's tag holds the current
 * state; each branch writes the opposite flag to the database and swaps both the drawable and the
 * tag, so the next click reverses it.
 */
package com.talleria.marathi;

import android.view.View;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.talleria.R;

/* Click Listener of like image view*/
class LikeClickListener implements View.OnClickListener {

    final CalbezaMain activity;

    LikeClickListener(CalbezaMain calbezaMain) {
        activity = calbezaMain;
    }

    @Override
    public void onClick(View view) {
        // when clicked on it then check first the status

        String now = (String) view.getTag();
        // Any tag other than "unlike" counts as liked, and a tag must be set before the first
        // click.
        if (now.equals("unlike")) {

            Answers.getInstance().logCustom(new CustomEvent("Favorite Marahit Calbeza")
                    .putCustomAttribute("suviid", CalbezaMain.currentId));
            activity.dbHelper.updateLike(CalbezaMain.currentId, "1");
            activity.likeImage.setImageResource(R.drawable.like);
            activity.likeImage.setTag("like");

        } else {

            activity.dbHelper.updateLike(CalbezaMain.currentId, "0");
            activity.likeImage.setImageResource(R.drawable.unlike);
            activity.likeImage.setTag("unlike");
        }

    }

}
