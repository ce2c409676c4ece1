/*
 * Button handler that steps TodaysThoughts back to the previous thought, the same step a right
 * fling takes.
 */
package com.talleria.marathi;

import android.view.View;

class ThoughtsPreviousClickListener implements View.OnClickListener {

    final TodaysThoughts activity;

    ThoughtsPreviousClickListener(TodaysThoughts todaysThoughts) {
        activity = todaysThoughts;
    }

    @Override
    public void onClick(View view) {
        activity.showPrevious();
    }

}
