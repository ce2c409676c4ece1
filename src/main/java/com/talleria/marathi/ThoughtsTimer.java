package com.talleria.marathi;

import android.os.CountDownTimer;

class ThoughtsTimer extends CountDownTimer {
    final TodaysThoughts activity;

    ThoughtsTimer(TodaysThoughts todaysThoughts, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = todaysThoughts;
    }

    public void onFinish() {
        // No timer to restart on resume once the countdown has ended.
        activity.resumeTimer = false;
    }

    public void onTick(long millisUntilFinished) {
        // Keeps the remaining milliseconds, the duration onResume restarts with.
        activity.timerDuration = millisUntilFinished;
    }
}
