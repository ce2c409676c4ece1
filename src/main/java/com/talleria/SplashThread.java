/*
 * Holds the splash screen for 4500 ms, then starts MainActivity, releases the splash sound and
 * finishes the splash screen.
 */
package com.talleria;

import android.content.Intent;

class SplashThread extends Thread {
    final MainSplashScreen splashScreen;
    
    SplashThread(MainSplashScreen mainSplashScreen) {
        splashScreen = mainSplashScreen;
    }
    public void run() {
        // Any exception, an interrupt during the sleep included, is swallowed, and every later
        // step is skipped.
        try {
            sleep(4500);
            Intent mainIntent = new Intent(splashScreen.getBaseContext(),
                    MainActivity.class);
            splashScreen.startActivity(mainIntent);
            splashScreen.startSound.release();
            splashScreen.finish();
        } catch (Exception e) {
        }
    }
}
