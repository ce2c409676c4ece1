package com.talleria;

import android.os.CountDownTimer;

class TickCountdownTimer extends CountDownTimer {
    final MainActivity activity;

    TickCountdownTimer(MainActivity mainactivity, long l, long l1) {
        super(l, l1);
        activity = mainactivity;
    }

    public void onFinish() {
        // Clears the flag once the countdown ends.
        activity.timerRunning = false;
    }

    public void onTick(long l) {
        // Keeps the remaining milliseconds for the activity to read.
        activity.timerMillis = l;
    }
}
