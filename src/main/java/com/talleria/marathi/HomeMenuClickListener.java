package com.talleria.marathi;

import android.app.Activity;
import android.content.Intent;
import android.view.MenuItem;

import com.talleria.MainActivity;

/* Home menu item of CalbezaMain and TodaysThoughts. */
class HomeMenuClickListener implements MenuItem.OnMenuItemClickListener {

    final Activity activity;

    HomeMenuClickListener(Activity screen) {
        activity = screen;
    }

    /* Closes the screen and returns to MainActivity, dropping the activities above it. */
    static void goHome(Activity screen) {
        screen.finish();
        Intent main = new Intent(screen, MainActivity.class);
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        screen.startActivity(main);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        goHome(activity);
        return true;
    }

}
