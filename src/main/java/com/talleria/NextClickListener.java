package com.talleria;

import android.view.View;

/**
 * Moves BelowActivity's range one page forward and reloads its list.
 */
class NextClickListener implements View.OnClickListener {
    final BelowActivity activity;

    NextClickListener(BelowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.randomStart += activity.randomCount;
        BelowScrollListener.reload(activity);
    }
}
