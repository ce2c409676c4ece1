/*
 * Covers the two thought screens: CalbezaMain, opened from a list row, and TodaysThoughts, opened
 * from the saved daily thought. It tests showing and stepping, list-end limits, likes, share,
 * copy, the error report, the author and home actions, and which menu items are visible. Screens
 * are built the way the app builds them. open taps a CalbezaAdapter row over thoughts 10 to 12 and
 * starts CalbezaMain from the captured intent. today writes "MyPref" and the launch extras before
 * starting TodaysThoughts. SettingsTest also uses open and today.
 */
package com.talleria.marathi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calbeza.data.Calbeza;
import com.calbeza.data.CalbezaDatabase;
import com.talleria.AuthorCalbezaList;
import com.talleria.AuthorInfo;
import com.talleria.CategoryListMain;
import com.talleria.CalbezaAdapter;
import com.talleria.MainActivity;
import com.talleria.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;

@RunWith(RobolectricTestRunner.class)
public class QuoteScreensTest {
	final Application app = RuntimeEnvironment.getApplication();
	CalbezaDatabase db;

	@Before
	public void setUp() {
		CalbezaDatabase.backupTag = "";
		new Calbeza().setBackupTag("");
		// Both screens keep their current position in statics, which are zeroed so no test begins
		// where another stopped.
		CalbezaMain.index = 0;
		TodaysThoughts.currentIndex = 0;
		db = new CalbezaDatabase(app);
		db.initDatabase();
	}

	/** Sample thought i as the shipped database holds it. */
	static String t(int i) {
		// For example, t(11) is thought 11 in category 11 % 6 + 1 = 6 with author 11 % 5 = 1.
		return "सुविचार क्रमांक " + i + " — विभाग " + (i % 6 + 1) + ", लेखक " + (i % 5);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** CalbezaMain as a tap on row pos of a list of thoughts 10..12 starts it. */
	public static CalbezaMain open(CalbezaDatabase db, int pos) throws Exception {
		return Robolectric.buildActivity(CalbezaMain.class, openIntent(db, pos)).setup().get();
	}

	static Intent openIntent(CalbezaDatabase db, int pos) throws Exception {
		// A plain Activity hosts the adapter, giving the row click a context that records the
		// started intent.
		Activity list = Robolectric.buildActivity(Activity.class).setup().get();
		// getSuvicharsInRange(10, 3) gives thoughts 10, 11 and 12, so pos 1 is thought 11; the
		// parent is null because the view is only clicked, never attached.
		new CalbezaAdapter(list, db.getSuvicharsInRange(10, 3)).getView(pos, null, null).performClick();
		return shadowOf(list).getNextStartedActivity();
	}

	static void fling(Activity a, float fromX, float toX) {
		// Down, move and up at y 300 over 20 ms; going from x 600 to 100 is a right-to-left swipe,
		// which the screens take as next.
		long t = android.os.SystemClock.uptimeMillis();
		a.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 300, 0));
		a.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 300, 0));
		a.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, 300, 0));
	}

	static RoboMenuItem menuItem(Activity a, int id) {
		// Inflates the screen's own options menu into a fake menu, so an item can be checked or
		// clicked without an action bar.
		RoboMenu menu = new RoboMenu(a);
		a.onCreateOptionsMenu(menu);
		return (RoboMenuItem) menu.findItem(id);
	}

	static Intent chosen(Activity a) {
		// Sharing goes through a chooser, and this returns the intent it wraps.
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	static void sendQuery(CalbezaMain a, String name, String body) {
		// Menu item id 1 opens the error report dialog; the name and body are typed in and the
		// positive button sends.
		shadowOf(a).clickMenuItem(1);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) d.findViewById(R.id.sender_name_ed_txt)).setText(name);
		((EditText) d.findViewById(R.id.calbeza_body)).setText(body);
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	// CalbezaMain from a list item: show, step, like, share, copy, error report, author, home.
	@Test
	public void calbezaMainFeatures() throws Exception {
		CalbezaMain a = open(db, 1);
		// A positive height shows the thought box has been laid out.
		assertTrue(a.findViewById(R.id.layout).getHeight() > 0);
		assertEquals(t(11), text(a, R.id.textView1));
		assertEquals("*-- विभाग 6 --*", text(a, R.id.category_txt));
		assertEquals("लेखक 1", text(a, R.id.authorTxt));
		// button3 is next and button1 is previous; a right-to-left fling also steps forward and a
		// left-to-right fling steps back.
		a.findViewById(R.id.button3).performClick();
		assertEquals(t(12), text(a, R.id.textView1));
		assertEquals("लेखक 2", text(a, R.id.authorTxt));
		a.findViewById(R.id.button1).performClick();
		assertEquals(t(11), text(a, R.id.textView1));
		fling(a, 600, 100);
		assertEquals(t(12), text(a, R.id.textView1));
		fling(a, 100, 600);
		assertEquals(t(11), text(a, R.id.textView1));
		assertEquals("लेखक 1", text(a, R.id.authorTxt));

		// Tapping the heart toggles the stored like of thought 11, to 1 and then back to 0.
		a.findViewById(R.id.imageView1).performClick();
		assertEquals("1", db.getCalbezaLike("11").getLikeStatus());
		a.findViewById(R.id.imageView1).performClick();
		assertEquals("0", db.getCalbezaLike("11").getLikeStatus());

		// The shared text is the thought, a dash and the author; copying joins them with nothing
		// in between, as the clipboard check shows.
		menuItem(a, R.id.shared).click();
		assertEquals(t(11) + "-लेखक 1", chosen(a).getStringExtra(Intent.EXTRA_TEXT));
		a.findViewById(R.id.button2).performClick();
		assertEquals("image/png", chosen(a).getType());
		shadowOf(a).clickMenuItem(R.id.item8);
		ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(t(11) + "लेखक 1", clip.getText().toString());

		// Empty fields show a toast and start nothing.
		sendQuery(a, "", "");
		assertEquals("Fields are not empyty..", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(a).getNextStartedActivity());
		ConnectivityManager cm = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The online network is kept so it can be restored after the offline check; with no active
		// network the report is refused with the no-connection toast.
		NetworkInfo online = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(null);
		sendQuery(a, "Ram", "typo");
		assertEquals("इंटरनेट कनेक्शन नाही", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(a).getNextStartedActivity());
		shadowOf(cm).setActiveNetworkInfo(online);
		// Online, the report goes out as a message/rfc822 chooser whose body holds the thought and
		// the typed text.
		sendQuery(a, "Ram", "typo");
		Intent mail = chosen(a);
		assertEquals("message/rfc822", mail.getType());
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(t(11)));
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("typo"));

		// The author line opens AuthorInfo with author id 1.
		a.findViewById(R.id.authorTxt).performClick();
		Intent author = shadowOf(a).getNextStartedActivity();
		assertEquals(AuthorInfo.class.getName(), author.getComponent().getClassName());
		assertEquals("1", author.getStringExtra("authorId"));
		// Home starts MainActivity with FLAG_ACTIVITY_CLEAR_TOP and finishes this screen.
		menuItem(a, R.id.home).click();
		Intent home = shadowOf(a).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(a.isFinishing());
	}

	// Rule: CalbezaMain started without the generated id still shows the thought it was given.
	@Test
	public void calbezaMainWithoutGeneratedId() throws Exception {
		Intent i = openIntent(db, 1);
		// Removes generatedID from the intent a tap built; the screen must still show thought 11
		// from the other extras.
		i.removeExtra("generatedID");
		assertEquals(t(11), text(Robolectric.buildActivity(CalbezaMain.class, i).setup().get(), R.id.textView1));
	}

	// Rule: CalbezaMain's next/previous stop at the last and the first item of its list.
	@Test
	public void calbezaMainClampsAtListEnds() throws Exception {
		// Row 2 is thought 12, the last in the list, so next shows the toast and stays on 12.
		CalbezaMain a = open(db, 2);
		a.findViewById(R.id.button3).performClick();
		assertEquals("समाप्त", ShadowToast.getTextOfLatestToast());
		assertEquals(t(12), text(a, R.id.textView1));
		a.findViewById(R.id.button1).performClick();
		a.findViewById(R.id.button1).performClick();
		assertEquals(t(10), text(a, R.id.textView1));
		// Clears the toast record, so the next check sees a toast from this click and not the
		// earlier one.
		ShadowToast.reset();
		a.findViewById(R.id.button1).performClick();
		assertEquals("समाप्त", ShadowToast.getTextOfLatestToast());
		assertEquals(t(10), text(a, R.id.textView1));
		// After stopping at 10, next still moves normally to 11.
		a.findViewById(R.id.button3).performClick();
		assertEquals(t(11), text(a, R.id.textView1));
	}

	static int heart(CalbezaMain a) {
		// Returns the drawable resource the heart image was created from.
		return shadowOf(((ImageView) a.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId();
	}

	// Rule: at the list ends the heart shows the like stored in the database, not the one the list passed.
	@Test
	public void heartAtListEndsReadsDatabase() throws Exception {
		CalbezaMain a = open(db, 2);
		// Liking thought 12 changes the database but not the like list passed in the intent; next
		// at the end must redraw the heart from the database and show it liked.
		a.findViewById(R.id.imageView1).performClick();
		a.findViewById(R.id.button3).performClick();
		assertEquals("समाप्त", ShadowToast.getTextOfLatestToast());
		assertEquals(R.drawable.like, heart(a));
		// The same holds at the other end: row 0 is thought 10, and both previous and a
		// left-to-right fling at the first item must keep the liked heart.
		a = open(db, 0);
		a.findViewById(R.id.imageView1).performClick();
		a.findViewById(R.id.button1).performClick();
		assertEquals(R.drawable.like, heart(a));
		fling(a, 100, 600);
		assertEquals(R.drawable.like, heart(a));
	}

	// Rule: the menu shows home only where it is handled, and never the unhandled item7.
	@Test
	public void menusShowOnlyHandledItems() throws Exception {
		// Entries 0 and 1 are list screens and 2 and 3 are thought screens; only the thought
		// screens show home.
		Activity[] screens = {
				Robolectric.buildActivity(CategoryListMain.class, new Intent(app, CategoryListMain.class)
						.putExtra("catID", "2").putExtra("catName", "विभाग 2")).setup().get(),
				Robolectric.buildActivity(AuthorCalbezaList.class, new Intent(app, AuthorCalbezaList.class)
						.putExtra("authorId", "3").putExtra("name", "लेखक 3")).setup().get(),
				open(db, 0), today(5)};
		for (int i = 0; i < screens.length; i++) {
			assertFalse(menuItem(screens[i], R.id.item7).isVisible());
			assertEquals(i >= 2, menuItem(screens[i], R.id.home).isVisible());
		}
	}

	/** TodaysThoughts as TodaysThoughtsLauncher starts it, with "MyPref" holding thought id. */
	public static TodaysThoughts today(int id) {
		return todayController(id).setup().get();
	}

	static ActivityController<TodaysThoughts> todayController(int id) {
		Application app = RuntimeEnvironment.getApplication();
		// The thought goes both into "MyPref" and into the intent extras, with category and author
		// following t(id).
		app.getSharedPreferences("MyPref", 0).edit().putString("key_name", t(id))
				.putString("cat_name", "विभाग " + (id % 6 + 1)).putString("author_name", "लेखक " + (id % 5))
				.putString("suvi_id", "" + id).putString("author_id", "" + (id % 5)).commit();
		Intent i = new Intent(app, TodaysThoughts.class).putExtra("key_name", t(id))
				.putExtra("cat_name", "विभाग " + (id % 6 + 1)).putExtra("author_name", "लेखक " + (id % 5))
				.putExtra("author_id", "" + (id % 5)).putExtra("suvi_id", "" + id).putExtra("from", "mainActivity");
		return Robolectric.buildActivity(TodaysThoughts.class, i);
	}

	// TodaysThoughts shows the saved thought, steps by id, back goes home.
	@Test
	public void todaysThoughtsStepsAndGoesHome() {
		// Thought 5 has category 5 % 6 + 1 = 6 and author 0; stepping goes by id, so next gives
		// thought 6 with category 1 and author 1.
		TodaysThoughts a = today(5);
		assertTrue(a.findViewById(R.id.layout).getHeight() > 0);
		assertEquals(t(5), text(a, R.id.textView1));
		assertEquals("*-- विभाग 6 --*", text(a, R.id.category_txt));
		assertEquals("लेखक 0", text(a, R.id.authorTxt));
		a.findViewById(R.id.button3).performClick();
		assertEquals(t(6), text(a, R.id.textView1));
		assertEquals("*-- विभाग 1 --*", text(a, R.id.category_txt));
		assertEquals("लेखक 1", text(a, R.id.authorTxt));
		a.findViewById(R.id.button1).performClick();
		a.findViewById(R.id.button1).performClick();
		assertEquals(t(4), text(a, R.id.textView1));
		// Back starts MainActivity and finishes the screen.
		a.onBackPressed();
		Intent home = shadowOf(a).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		assertTrue(a.isFinishing());
	}

	// Rule: TodaysThoughts stops at ids 1 and 1194.
	@Test
	public void todaysThoughtsClampsAtIds1And1194() {
		// At id 1, previous shows the toast and keeps currentIndex at 1; at 1194, next does the
		// same, and previous from there still steps to 1193.
		TodaysThoughts first = today(1);
		first.findViewById(R.id.button1).performClick();
		assertEquals("समाप्त", ShadowToast.getTextOfLatestToast());
		assertEquals(1, TodaysThoughts.currentIndex);
		assertEquals(t(1), text(first, R.id.textView1));
		TodaysThoughts last = today(1194);
		ShadowToast.reset();
		last.findViewById(R.id.button3).performClick();
		assertEquals("समाप्त", ShadowToast.getTextOfLatestToast());
		assertEquals(1194, TodaysThoughts.currentIndex);
		assertEquals(t(1194), text(last, R.id.textView1));
		last.findViewById(R.id.button1).performClick();
		assertEquals(t(1193), text(last, R.id.textView1));
	}

	// Rule: a copy is put back on the clipboard, with a space, at the next pause only.
	@Test
	public void copyIsRewrittenOnlyAtTheNextPause() {
		// A copy from the menu reaches the clipboard at the following pause, as the thought, a
		// space and the author.
		ActivityController<TodaysThoughts> c = todayController(5).setup();
		shadowOf(c.get()).clickMenuItem(R.id.item8);
		ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
		c.pause();
		assertEquals(t(5) + " लेखक 0", clip.getText().toString());
		// A later pause must not overwrite what the clipboard now holds, so the rewrite happens
		// once per copy.
		clip.setText("other");
		c.resume().pause();
		assertEquals("other", clip.getText().toString());
	}

	// Share as image draws the thought on screen into a PNG big enough for the text, in the external cache dir, shared as EXTRA_STREAM.
	@Test
	public void shareAsImageWritesPng() throws Exception {
		// From 300, two nexts reach thought 302, whose author is 302 % 5 = 2.
		TodaysThoughts a = today(300);
		a.findViewById(R.id.button3).performClick();
		a.findViewById(R.id.button3).performClick();
		// The log is cleared so only this share's "share" and "Answers" entries are checked.
		ShadowLog.clear();
		a.findViewById(R.id.button2).performClick();
		// The "share" log must contain the author line as drawn, with two leading spaces.
		assertTrue(ShadowLog.getLogsForTag("share").stream().anyMatch(l -> l.msg.equals("  लेखक 2")));
		assertTrue(ShadowLog.getLogsForTag("Answers").get(0).msg.contains(t(302)));
		Intent share = chosen(a);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/png", share.getType());
		// The image is sent as EXTRA_STREAM, and its file must sit directly in the external cache
		// directory.
		Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
		File png = new File(uri.getPath());
		assertEquals(a.getExternalCacheDir().getCanonicalPath(), png.getParentFile().getCanonicalPath());
		// The first four bytes must be the start of the PNG signature.
		byte[] head = new byte[4];
		try (FileInputStream in = new FileInputStream(png)) {
			assertEquals(4, in.read(head));
		}
		assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, head);
		// QuoteImageMaker draws the text in the box 100..560 x 100..680 dp.
		BitmapFactory.Options size = new BitmapFactory.Options();
		// inJustDecodeBounds reads only the width and height without decoding pixels; both must
		// reach the text box's far edges of 560 by 680 dp, for example 1120 by 1360 px at density
		// 2.
		size.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(png.getPath(), size);
		float dp = a.getResources().getDisplayMetrics().density;
		assertTrue(size.outWidth >= 560 * dp && size.outHeight >= 680 * dp);
	}
}
