/*
 * Countdown that copies the remaining milliseconds into the main activity on each tick and sets
 * timerRunning to false when time runs out.
 */
package com.talleria;

import android.os.CountDownTimer;

class TickCountdownTimer extends CountDownTimer {
    final MainActivity activity;

    TickCountdownTimer(MainActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    public void onFinish() {
        activity.timerRunning = false;
    }

    public void onTick(long millisUntilFinished) {
        activity.timerMillis = millisUntilFinished;
    }
}
