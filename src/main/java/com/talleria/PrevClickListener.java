package com.talleria;

import android.view.View;

/**
 * Moves BelowActivity's range one page back, never before the first row, and reloads its list.
 */
class PrevClickListener implements View.OnClickListener {
    final BelowActivity activity;

    PrevClickListener(BelowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.randomStart = Math.max(0, activity.randomStart - activity.randomCount);
        BelowScrollListener.reload(activity);
    }
}
