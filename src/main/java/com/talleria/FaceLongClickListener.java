/*
 * A long press calls the main activity's backUpFireBase with the fixed argument "face".
 */
package com.talleria;

import android.view.View;

class FaceLongClickListener implements View.OnLongClickListener {
    final MainActivity activity;

    FaceLongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    public boolean onLongClick(View view) {
        activity.backUpFireBase("face");
        // Returning true consumes the long press, so a regular click does not also fire.
        return true;
    }
}
