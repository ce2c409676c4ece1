package com.talleria.marathi;

import android.os.CountDownTimer;

class ThoughtsTimer extends CountDownTimer {
    final TodaysThoughts activity;

    ThoughtsTimer(TodaysThoughts todaysThoughts, long l, long l1) {
        super(l, l1);
        activity = todaysThoughts;
    }

    public void onFinish() {
        // No timer to restart on resume once the countdown has ended.
        activity.resumeTimer = false;
    }

    public void onTick(long l) {
        // Keeps the remaining milliseconds, the duration onResume restarts with.
        activity.timerDuration = l;
    }
}
