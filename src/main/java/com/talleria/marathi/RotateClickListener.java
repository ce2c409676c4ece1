/*
 * Click handler on TodaysThoughts that plays a rotation on the tapped view and shares the day's
 * thought as an image.
 */
package com.talleria.marathi;

import android.view.View;
import android.view.animation.Animation;

class RotateClickListener implements View.OnClickListener {

    final TodaysThoughts activity;
    final Animation rotation;

    RotateClickListener(TodaysThoughts todaysThoughts, Animation animation) {
        activity = todaysThoughts;
        rotation = animation;
    }

    @Override
    public void onClick(View view) {
        // The animation runs alongside the share, which starts immediately after this call.
        view.startAnimation(rotation);
        activity.shareAsImage();
    }

}
