package com.talleria;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class MainSplashScreen extends Activity {

	ProgressBar progressBar;
	MediaPlayer startSound;
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (splashShown && (this.getIntent()!=null) && ( (this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0)){
			//Is not the first launch of the activity and brought to front by the user.
			//finish this activity to show the old one.
			finish();
		}else{
			// Static, so for the life of the process a later launch with
			// FLAG_ACTIVITY_REORDER_TO_FRONT finishes instead of replaying the splash and sound.
			splashShown = true;
			
			Fabric.with(this, new Crashlytics());
			
			setContentView(com.talleria.R.layout.main_splash_screen);
			
			progressBar = ((ProgressBar) findViewById(R.id.pbHeaderProgress));
			progressBar.setVisibility(View.VISIBLE);

			startSound = MediaPlayer.create(MainSplashScreen.this, R.raw.start_final);

			AudioManager am = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

			// Checks the Mobile ALLOW SOUND MODES 
			switch (am.getRingerMode()) {
			// The start sound plays only in normal ringer mode; silent and vibrate skip it.
			case AudioManager.RINGER_MODE_SILENT:
				break;
			case AudioManager.RINGER_MODE_VIBRATE:
				break;
			case AudioManager.RINGER_MODE_NORMAL:
				startSound.start(); //plays the Start Sound
				break;
			}

			// Start the splash thread
			SplashThread shownSplash = new SplashThread(this);
			shownSplash.start();
		}
	}

	// Check if the activity has been shown as splash screen before.
	private static boolean splashShown = false;
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Null when this launch only finished without playing the splash.
		if (startSound != null) {
			startSound.release();
		}
	}	
}
