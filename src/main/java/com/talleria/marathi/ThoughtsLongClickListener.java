/*
 * Long-press handler that copies the day's shown thought to the clipboard.
 */
package com.talleria.marathi;

import android.view.View;

class ThoughtsLongClickListener implements View.OnLongClickListener {

    final TodaysThoughts activity;

    ThoughtsLongClickListener(TodaysThoughts todaysThoughts) {
        activity = todaysThoughts;
    }

    @Override
    public boolean onLongClick(View view) {
        activity.copyToClipboard();
        // Returning true consumes the press, so no click follows the long press.
        return true;
    }

}
