/*
 * When the ad is closed, finishes the main activity and then ends the whole process with exit
 * status 0.
 */
package com.talleria;

import com.google.android.gms.ads.AdListener;

class ExitAdListener extends AdListener {
    final MainActivity activity;

    ExitAdListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onAdClosed() {
        activity.finish();
        System.exit(0);
    }
}
