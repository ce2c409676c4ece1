/*
 * Timer task whose only action is setting MainActivity's static backPressedOnce back to false.
 */
package com.talleria;

import java.util.TimerTask;

class ResetFlagTask extends TimerTask {

    final MainActivity activity;
    
    ResetFlagTask(MainActivity activity) {
        this.activity = activity;
    }

    public void run() {
        MainActivity.backPressedOnce = false;
    }
}
