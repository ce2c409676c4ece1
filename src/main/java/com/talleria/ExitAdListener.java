package com.talleria;

class ExitAdListener extends com.google.android.gms.ads.a_2 {
    final MainActivity activity;

    ExitAdListener(MainActivity mainactivity) {
        activity = mainactivity;
    }

    public void c() {
        activity.finish();
        // Ends the whole process after finishing, not just this activity.
        System.exit(0);
    }
}
