/*
 * Button handler that advances TodaysThoughts to the next thought, the same step a left fling
 * takes.
 */
package com.talleria.marathi;

import android.view.View;

class ThoughtsNextClickListener implements View.OnClickListener {

    final TodaysThoughts activity;

    ThoughtsNextClickListener(TodaysThoughts todaysThoughts) {
        activity = todaysThoughts;
    }

    @Override
    public void onClick(View view) {
        activity.showNext();
    }

}
