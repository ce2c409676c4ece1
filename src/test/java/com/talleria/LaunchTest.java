/*
 * Launches MainSplashScreen twice, first in silent and then in normal ringer mode, to check that
 * the start sound plays only in normal mode and that MainActivity follows after about 4.5 s. A 300
 * ms media entry is registered first so the shadow player can prepare the start sound. The test
 * polls every 100 ms for up to 7 s until the next activity has started and the splash is
 * finishing.
 */
package com.talleria;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	// Progress bar, start sound only in normal ringer mode, MainActivity after 4.5 s, splash closes.
	@Test
	public void splashPlaysSoundInNormalModeAndHandsOverToHome() throws Exception {
		// Without this entry the shadow player has no media info for the start sound resource and
		// cannot prepare it.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.talleria/" + R.raw.start_final),
				new ShadowMediaPlayer.MediaInfo(300, 0));
		AudioManager am = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
		am.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		MainSplashScreen silent = launch();
		assertFalse(silent.startSound.isPlaying());

		am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		// The clock starts before the launch, so the elapsed time includes setup.
		long start = System.currentTimeMillis();
		MainSplashScreen splash = launch();
		assertEquals(View.VISIBLE, splash.findViewById(R.id.pbHeaderProgress).getVisibility());
		assertTrue(splash.startSound.isPlaying());
		assertNull(shadowOf(splash).peekNextStartedActivity());

		Intent next = null;
		// The loop stops once an activity has started and the splash is finishing, or when 7 s
		// have passed.
		while (System.currentTimeMillis() - start < 7000 && (next == null || !splash.isFinishing())) {
			Thread.sleep(100);
			next = shadowOf(splash).peekNextStartedActivity();
		}
		// Checking for 4400 ms instead of 4500 leaves 100 ms of slack for the clock reading.
		assertTrue(System.currentTimeMillis() - start >= 4400);
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	private static MainSplashScreen launch() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		return Robolectric.buildActivity(MainSplashScreen.class, launch).setup().get();
	}
}
