package com.talleria.marathi;

import android.view.View;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.talleria.R;

/* Click Listener of TodaysThoughts' like image view, for the calbeza with id currentIndex */
class ThoughtsLikeClickListener implements View.OnClickListener {

    final TodaysThoughts activity;

    ThoughtsLikeClickListener(TodaysThoughts todaysThoughts) {
        activity = todaysThoughts;
    }

    @Override
    public void onClick(View view) {
        // As in LikeClickListener, the state is read from the view tag.
        String id = "" + TodaysThoughts.currentIndex;
        if (view.getTag().equals("unlike")) {

            Answers.getInstance().logCustom(new CustomEvent("Favorite Marahit Calbeza")
                    .putCustomAttribute("suviid", id));
            activity.database.updateLike(id, "1");
            activity.likeImage.setImageResource(R.drawable.like);
            activity.likeImage.setTag("like");

        } else {

            activity.database.updateLike(id, "0");
            activity.likeImage.setImageResource(R.drawable.unlike);
            activity.likeImage.setTag("unlike");
        }

    }

}
