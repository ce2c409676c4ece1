/*
 * Closes the color screen on any click without committing either of its color editors.
 */
package com.talleria;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
    final MyColor activity;

    FinishOnClickListener(MyColor activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
