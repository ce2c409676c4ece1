package com.talleria;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
    final MyColor color;

    FinishOnClickListener(MyColor activity) {
        color = activity;
    }

    public void onClick(View view) {
        // Closes the color screen without saving.
        color.finish();
    }
}
