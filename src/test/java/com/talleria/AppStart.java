package com.talleria;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The app's start on its host here, Robolectric: launches MainSplashScreen as the launcher does,
 * lets its splash thread hand over to MainActivity and prints what the home screen shows.
 * Run with the README's start command; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		// The host's part: the media player shadow plays the start sound once it knows its length.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.talleria/" + R.raw.start_final),
				new ShadowMediaPlayer.MediaInfo(300, 0));
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		MainSplashScreen splash = Robolectric.buildActivity(MainSplashScreen.class, launch).setup().get();
		Intent next = null;
		for (int i = 0; i < 100 && next == null; i++) {
			Thread.sleep(100);
			next = shadowOf(splash).peekNextStartedActivity();
		}
		MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		System.out.println("Thought of the day: " + text(home, R.id.textView1));
		System.out.println("Category: " + text(home, R.id.category_txt));
		System.out.println("Author: " + text(home, R.id.authorTxt));
		GridView grid = (GridView) home.findViewById(R.id.gridView1);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			TextView label = (TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.grid_item_label);
			System.out.println("Grid: " + label.getText());
		}
	}

	private static CharSequence text(MainActivity home, int id) {
		return ((TextView) home.findViewById(id)).getText();
	}
}
