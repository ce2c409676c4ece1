/*
 * Tests MainActivity, the home screen: the thought of the day with its category and author, saved
 * font sizes and colours, the four-cell grid, tap and long press on the thought, the menu, exit on
 * the second back press, the App Indexing client's connect and disconnect, and the push
 * notification dialog. reset clears the static backup tag, the back-press flag and the Firebase
 * "face" node, because these outlive one test. home(), text() and backupFile() are also used by
 * BackupTest. The shown thought is kept in MyPref, which is how a second home screen shows the
 * same one.
 */
package com.talleria;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.util.TypedValue;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.calbeza.data.Calbeza;
import com.calbeza.data.CalbezaDatabase;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.talleria.marathi.TodaysThoughts;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
	private Context ctx;

	@Before
	public void reset() {
		ctx = RuntimeEnvironment.getApplication();
		CalbezaDatabase.backupTag = "";
		new Calbeza().setBackupTag("");
		MainActivity.backPressedOnce = false;
		// Clearing "face" means the long-press test reads only its own write.
		FirebaseDatabase.getInstance().getReference("face").setValue(null);
	}

	static MainActivity home(Context ctx) {
		return Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class)).setup().get();
	}

	static String text(MainActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String backupFile() throws Exception {
		// The same path BackupTest.file writes to.
		return new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "MarathiCalbeza/back_up.dat").toPath()));
	}

	// Thought with its category and author kept in MyPref; fonts, colours and four grid cells applied.
	@Test
	public void homeShowsAndKeepsThoughtOfTheDayWithSavedFontsAndColours() {
		// The "setting" file holds font sizes in sp as strings: category 30, thought 40, author
		// 25.
		ctx.getSharedPreferences("setting", 0).edit().putString("category", "30").putString("calbeza", "40").putString("author", "25").commit();
		ctx.getSharedPreferences("suvi_color", 0).edit().putString("backColorNo", "" + 0xff112233).commit();
		ctx.getSharedPreferences("color", 0).edit().putString("ColorNo", "" + 0xff445566).commit();
		MainActivity home = home(ctx);

		SharedPreferences my = ctx.getSharedPreferences("MyPref", 0);
		// The id, category and author are read from MyPref instead of predicted, so the checks
		// hold for whichever thought the home screen shows.
		String id = my.getString("suvi_id", "");
		String cat = my.getString("cat_name", "");
		String author = my.getString("author_name", "");
		String thought = text(home, R.id.textView1);
		assertTrue(thought, thought.startsWith("सुविचार क्रमांक " + id + " — "));
		assertEquals(thought, my.getString("key_name", ""));
		// The database text ends with the category and author names, so it must end with the
		// stored names joined by ", ".
		assertTrue(thought.endsWith(cat + ", " + author));
		assertEquals("*-- " + cat + " --*", text(home, R.id.category_txt));
		assertEquals(author, text(home, R.id.authorTxt));
		// The author id is the author name without its prefix, so a name "लेखक 2" gives "2".
		assertEquals(author.replace("लेखक ", ""), my.getString("author_id", ""));

		// The sizes are converted from sp to pixels with the display metrics, and a tolerance of
		// 0.01 absorbs float rounding.
		assertEquals(sp(home, 30), ((TextView) home.findViewById(R.id.category_txt)).getTextSize(), 0.01);
		assertEquals(sp(home, 40), ((TextView) home.findViewById(R.id.textView1)).getTextSize(), 0.01);
		assertEquals(sp(home, 25), ((TextView) home.findViewById(R.id.authorTxt)).getTextSize(), 0.01);
		assertEquals(0xff112233, ((GradientDrawable) home.findViewById(R.id.main_suvi_background).getBackground()).getColor().getDefaultColor());
		assertEquals(0xff445566, ((ColorDrawable) home.findViewById(R.id.main_background).getBackground()).getColor());

		GridView grid = (GridView) home.findViewById(R.id.gridView1);
		assertEquals(4, grid.getAdapter().getCount());
		for (int i = 0; i < 4; i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			assertEquals(MainActivity.gridLabels[i], ((TextView) cell.findViewById(R.id.grid_item_label)).getText().toString());
		}

		// A second home screen must show the same thought, because it reads it back from MyPref.
		MainActivity again = home(ctx);
		assertEquals(thought, text(again, R.id.textView1));
		assertEquals("*-- " + cat + " --*", text(again, R.id.category_txt));
		assertEquals(author, text(again, R.id.authorTxt));
	}

	private static float sp(MainActivity a, int size) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, a.getResources().getDisplayMetrics());
	}

	// Each grid icon opens its screen; favourites toast when none liked, list once one is.
	@Test
	public void gridIconsOpenTheirScreens() {
		MainActivity home = home(ctx);
		assertEquals(AuthorMain.class.getName(), clickCell(home, 0));
		assertEquals(MyCalbeza.class.getName(), clickCell(home, 1));
		assertEquals(CalbezaCategoryMain.class.getName(), clickCell(home, 2));
		// With nothing liked, the favourites cell starts nothing and shows a toast instead.
		assertNull(clickCell(home, 3));
		assertEquals("तुम्ही अजून कुठलाच सुविचार पसंद  केलेला  नाही  ", ShadowToast.getTextOfLatestToast());
		new CalbezaDatabase(home).updateLike("5", "1");
		// One like is enough for the same cell to open the list.
		assertEquals(FavoirateCalbezaList.class.getName(), clickCell(home, 3));

		GridView grid = (GridView) home.findViewById(R.id.gridView1);
		// A click on the cell itself, not its image, starts nothing.
		grid.getAdapter().getView(0, null, grid).performClick();
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	private static String clickCell(MainActivity home, int position) {
		GridView grid = (GridView) home.findViewById(R.id.gridView1);
		grid.getAdapter().getView(position, null, grid).findViewById(R.id.grid_item_image).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		// Returns null when no activity was started.
		return next == null ? null : next.getComponent().getClassName();
	}

	// A tap on the thought opens TodaysThoughts with that thought.
	@Test
	public void tapOnThoughtOpensTodaysThoughts() {
		MainActivity home = home(ctx);
		home.findViewById(R.id.textView1).performClick();
		Intent next = shadowOf(home).getNextStartedActivity();
		SharedPreferences my = ctx.getSharedPreferences("MyPref", 0);
		assertEquals(TodaysThoughts.class.getName(), next.getComponent().getClassName());
		assertEquals(my.getString("key_name", "?"), next.getStringExtra("key_name"));
		// The category extra carries the decorated "*-- … --*" form, so it is stripped before
		// comparing with MyPref.
		assertEquals(my.getString("cat_name", "?"), next.getStringExtra("cat_name").replace("*-- ", "").replace(" --*", ""));
		assertEquals(my.getString("author_name", "?"), next.getStringExtra("author_name"));
		assertEquals(my.getString("suvi_id", "?"), next.getStringExtra("suvi_id"));
		assertEquals(my.getString("author_id", "?"), next.getStringExtra("author_id"));
	}

	// Rule: the App Indexing client that home connects at start is the one it disconnects at stop.
	@Test
	public void indexingClientDisconnectedAtStop() {
		ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, new Intent(ctx, MainActivity.class)).create().start();
		// The client is read from the private apiClient field, and its connected flag by
		// reflection.
		Object client = ReflectionHelpers.getField(c.get(), "apiClient");
		assertTrue(ReflectionHelpers.<Boolean>getField(client, "connected"));
		// Running through pause to stop must disconnect that same client instance.
		c.resume().pause().stop();
		assertFalse(ReflectionHelpers.<Boolean>getField(client, "connected"));
	}

	// The menu opens settings and the submit form.
	@Test
	public void menuOpensSettingsAndSubmit() {
		MainActivity home = home(ctx);
		shadowOf(home).clickMenuItem(R.id.item1);
		assertEquals(SettingsMain.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		shadowOf(home).clickMenuItem(R.id.item2);
		assertEquals(SubmitCalbeza.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	// First back press only warns; the second within 3 s writes the backup and exits.
	@Test
	public void secondBackPressSavesBackupAndExits() throws Exception {
		MainActivity home = home(ctx);
		home.onBackPressed();
		assertEquals(" पुन्हा एकदा प्रेस करा  ", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		new CalbezaDatabase(home).updateLike("12", "1");

		// The second back press ends in System.exit. This security manager records the status and
		// throws from checkExit, which stops the exit so the test process keeps running. Every
		// other permission check is allowed.
		SecurityManager old = System.getSecurityManager();
		final int[] status = {-1};
		System.setSecurityManager(new SecurityManager() {
			@Override public void checkPermission(Permission p) { }
			@Override public void checkPermission(Permission p, Object c) { }
			@Override public void checkExit(int s) { status[0] = s; throw new SecurityException("exit"); }
		});
		try {
			home.onBackPressed();
			// Reaching this line means the second press returned without exiting.
			fail("no exit");
		} catch (SecurityException expected) {
		} finally {
			System.setSecurityManager(old);
		}
		// The exit status must be 0.
		assertEquals(0, status[0]);
		assertTrue(home.isFinishing());
		// The backup holding like 12 is written before the exit.
		assertEquals("12,@", backupFile());
	}

	// A long press on the thought stores the favourites backup under "face".
	@Test
	public void longPressBacksUpFavouritesUnderFace() {
		MainActivity home = home(ctx);
		new CalbezaDatabase(home).updateLike("7", "1");
		new CalbezaDatabase(home).updateLike("40", "1");
		assertTrue(home.findViewById(R.id.textView1).performLongClick());
		// The array carries the value out of the listener; the assertion right after relies on the
		// listener having run by the time addListenerForSingleValueEvent returns in this test
		// setup.
		final Object[] stored = {null};
		FirebaseDatabase.getInstance().getReference("face").addListenerForSingleValueEvent(new ValueEventListener() {
			public void onDataChange(DataSnapshot s) { stored[0] = s.getValue(); }
			public void onCancelled(DatabaseError e) { }
		});
		assertEquals("7,40,@", stored[0]);
		assertEquals(" बॅकअप सेव्ह झाला ", ShadowToast.getTextOfLatestToast());
	}

	// A delivered push shows title and message; with a big picture: Share/Copy/Cancel (Copy fills the clipboard); without: Ok.
	@Test
	public void pushNotificationShowsDialog() {
		MainActivity home = home(ctx);
		// A picture argument selects the three-button dialog.
		com.onesignal.OneSignal.deliver("शीर्षक", "संदेश", "picture");
		// The dialog is shown by work posted to the main looper, so the looper is idled before
		// looking for it.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(d.isShowing());
		assertEquals("संदेश", ((TextView) d.findViewById(android.R.id.message)).getText().toString());
		assertEquals("शीर्षक", ((TextView) d.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
		assertEquals("Share with image", d.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertEquals("Cancel", d.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		assertEquals("Copy", d.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
		d.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(d.isShowing());
		ClipboardManager cb = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
		// Copy puts the title, a newline, a dash and then the message on the clipboard.
		assertEquals("शीर्षक\n-संदेश", cb.getPrimaryClip().getItemAt(0).getText().toString());

		// A null picture selects the dialog with only Ok.
		com.onesignal.OneSignal.deliver("T2", "M2", null);
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog ok = (AlertDialog) ShadowDialog.getLatestDialog();
		assertNotSame(d, ok);
		assertEquals("M2", ((TextView) ok.findViewById(android.R.id.message)).getText().toString());
		assertEquals("Ok", ok.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		// The buttons not used here are hidden with GONE.
		assertEquals(View.GONE, ok.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
		assertEquals(View.GONE, ok.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
		ok.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ok.isShowing());
	}
}
