package com.talleria.marathi;

import android.view.GestureDetector;
import android.view.MotionEvent;

/* Created before onCreate, so the activity is only used when a fling arrives. */
class CalbezaGestureListener extends GestureDetector.SimpleOnGestureListener {

    final CalbezaMain activity;

    CalbezaGestureListener(CalbezaMain calbezaMain) {
        activity = calbezaMain;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A mostly horizontal fling: to the left shows the next calbeza, to the right the previous.
        if (Math.abs(velocityX) <= Math.abs(velocityY)) {
            return false;
        }
        if (velocityX < 0) {
            activity.showNext();
        } else {
            activity.showPrevious();
        }
        return true;
    }

}
