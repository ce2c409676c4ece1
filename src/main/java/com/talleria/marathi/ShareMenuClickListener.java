package com.talleria.marathi;

import android.app.Activity;
import android.view.MenuItem;

/* Share menu item of CalbezaMain and TodaysThoughts: shares the shown calbeza as text. */
class ShareMenuClickListener implements MenuItem.OnMenuItemClickListener {

    final Activity activity;

    ShareMenuClickListener(Activity screen) {
        activity = screen;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (activity instanceof CalbezaMain) {
            ((CalbezaMain) activity).shareCalbeza("");
        } else {
            ((TodaysThoughts) activity).shareText("");
        }
        return true;
    }

}
