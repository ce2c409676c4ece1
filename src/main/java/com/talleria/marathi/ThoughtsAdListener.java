package com.talleria.marathi;

class ThoughtsAdListener extends com.google.android.gms.ads.a_2 {
    final TodaysThoughts activity;

    ThoughtsAdListener(TodaysThoughts todaysThoughts) {
        activity = todaysThoughts;
    }

    public void c() {
        // When the interstitial closes, leave for MainActivity as showAdOrExit does without an ad.
        HomeMenuClickListener.goHome(activity);
    }
}
