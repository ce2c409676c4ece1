/*
 * Button handler that moves CalbezaMain to the next thought, the same step a left fling takes.
 */
package com.talleria.marathi;

import android.view.View;

class NextClickListener implements View.OnClickListener {

    final CalbezaMain activity;

    NextClickListener(CalbezaMain calbezaMain) {
        activity = calbezaMain;
    }

    @Override
    public void onClick(View view) {
        activity.showNext();
    }

}
