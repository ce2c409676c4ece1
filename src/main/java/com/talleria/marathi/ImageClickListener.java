/*
 * Click handler on CalbezaMain that plays the given rotation on the tapped view and starts sharing
 * the thought as an image.
 */
package com.talleria.marathi;

import android.view.View;
import android.view.animation.Animation;

class ImageClickListener implements View.OnClickListener {

    final CalbezaMain activity;
    final Animation rotation;

    ImageClickListener(CalbezaMain calbezaMain, Animation animation) {
        activity = calbezaMain;
        rotation = animation;
    }

    @Override
    public void onClick(View view) {
        // The animation only starts here; sharing begins at once and does not wait for it to
        // finish.
        view.startAnimation(rotation);
        activity.shareAsImage();
    }

}
