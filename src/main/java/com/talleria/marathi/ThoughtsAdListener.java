package com.talleria.marathi;

import com.google.android.gms.ads.AdListener;

class ThoughtsAdListener extends AdListener {
    final TodaysThoughts activity;

    ThoughtsAdListener(TodaysThoughts todaysThoughts) {
        activity = todaysThoughts;
    }

    public void onAdClosed() {
        // When the interstitial closes, leave for MainActivity as showAdOrExit does without an ad.
        HomeMenuClickListener.goHome(activity);
    }
}
