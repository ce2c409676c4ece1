/*
 * Exercises the settings screen: font sizes, the daily notification time and its on/off check box,
 * colour choice and reset, restoring likes from Firebase, and the about, share and other-apps
 * rows. Each test starts from a SettingsMain built in setUp after its static fields have been set
 * back to their defaults, because those statics outlive a single activity and other screens read
 * them. Interactions go through click and press, which idle the main looper so that posted dialog
 * and listener work has finished before the checks. Results are read from shared preferences, the
 * shadow AlarmManager, started intents, and home and quote screens built through the helpers of
 * HomeTest, BackupTest and QuoteScreensTest.
 */
package com.talleria;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calbeza.data.Calbeza;
import com.calbeza.data.CalbezaDatabase;
import com.google.firebase.database.FirebaseDatabase;
import com.larswerkman.holocolorpicker.ColorPicker;
import com.talleria.marathi.NotifyService;
import com.talleria.marathi.NotifyTest;
import com.talleria.marathi.QuoteScreensTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	/**
	 * The application context, through which preferences and system services are read.
	 */
	private final Context app = RuntimeEnvironment.getApplication();
	private SettingsMain settings;

	@Before
	public void setUp() {
		// The statics are reset before the activity is built: settingsInitialized false puts the
		// screen on its first-opening path, and 13, 20 and 17 are the default category, thought
		// and author sizes.
		SettingsMain.settingsInitialized = false;
		SettingsMain.categoryFontSize = 13;
		SettingsMain.calbezaFontSize = 20;
		SettingsMain.authorFontSize = 17;
		SettingsMain.colorsReset = false;
		CalbezaDatabase.backupTag = "";
		new Calbeza().setBackupTag("");
		settings = Robolectric.buildActivity(SettingsMain.class).setup().get();
	}

	/**
	 * Clicks a view of the settings screen, then runs what the click posted to the main looper.
	 */
	private void click(int id) {
		settings.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Fires the dialog button's click and idles, so that work the button's handler posts has also
	 * run.
	 */
	private static void press(Dialog d, int which) {
		((AlertDialog) d).getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private SharedPreferences prefs(String name) {
		// Mode 0 is Context.MODE_PRIVATE.
		return app.getSharedPreferences(name, 0);
	}

	/** The daily alarm that starts NotifyService at h:m, the next such time from now. */
	static void assertDailyAlarm(Context c, int h, int m) {
		AlarmManager am = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
		// Exactly one alarm must be pending, so rescheduling has to replace the old alarm rather
		// than add a second one.
		assertEquals(1, shadowOf(am).getScheduledAlarms().size());
		ScheduledAlarm a = shadowOf(am).peekNextScheduledAlarm();
		// An RTC_WAKEUP alarm repeating at INTERVAL_DAY is a wall-clock alarm that wakes the
		// device once a day.
		assertEquals(AlarmManager.RTC_WAKEUP, a.type);
		assertEquals(AlarmManager.INTERVAL_DAY, a.interval);
		assertEquals(NotifyService.class.getName(), shadowOf(a.operation).getSavedIntent().getComponent().getClassName());
		// The trigger time is checked as the next occurrence of h:m from now.
		NotifyTest.assertNext(a, h, m);
	}

	// The font dialog's seek bars are saved and a quote screen applies them.
	@Test
	public void fontSizesSavedAndApplied() {
		click(R.id.fontLayout);
		// seekBar1 sets the category size, seekBar2 the thought text and seekBar3 the author, as
		// the saved keys below show.
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		((SeekBar) d.findViewById(R.id.seekBar1)).setProgress(15);
		((SeekBar) d.findViewById(R.id.seekBar2)).setProgress(30);
		((SeekBar) d.findViewById(R.id.seekBar3)).setProgress(25);
		// The label follows the bar as it moves, before OK is pressed.
		assertEquals("Calbeza Font Size : 30px", ((TextView) d.findViewById(R.id.txtItem2)).getText().toString());
		// OK stores each size as a decimal string in the "setting" preferences.
		press(d, DialogInterface.BUTTON_POSITIVE);
		SharedPreferences s = prefs("setting");
		assertEquals("15", s.getString("category", ""));
		assertEquals("30", s.getString("calbeza", ""));
		assertEquals("25", s.getString("author", ""));

		// The quote screen needs the database installed; a TodaysThoughts for thought 5 must then
		// use the saved sizes.
		new CalbezaDatabase(app).initDatabase();
		assertSizes(QuoteScreensTest.today(5), 15, 30, 25);
	}

	/**
	 * Sizes are compared in pixels, with each expected size converted from sp, within 0.01.
	 */
	private void assertSizes(Activity a, int category, int calbeza, int author) {
		assertEquals(sp(category), ((TextView) a.findViewById(R.id.category_txt)).getTextSize(), 0.01f);
		assertEquals(sp(calbeza), ((TextView) a.findViewById(R.id.textView1)).getTextSize(), 0.01f);
		assertEquals(sp(author), ((TextView) a.findViewById(R.id.authorTxt)).getTextSize(), 0.01f);
	}

	private float sp(int v) {
		// COMPLEX_UNIT_SP scales by the display's density and font scale; for example, 20 sp at
		// density 1.0 and font scale 1.0 is 20 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, app.getResources().getDisplayMetrics());
	}

	// The font dialog's default size text, confirmed, gives 13/20/17 on home and the quote screens.
	@Test
	public void defaultSizeResetsFonts() throws Exception {
		// The saved sizes and a static are both set to values other than the defaults first, so
		// the reset has to clear both.
		prefs("setting").edit().putString("category", "30").putString("calbeza", "30").putString("author", "30").commit();
		SettingsMain.calbezaFontSize = 33;
		click(R.id.fontLayout);
		// The default-size text inside the font dialog opens a confirmation, now the latest
		// dialog, whose OK performs the reset.
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.default_size).performClick();
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(13, SettingsMain.categoryFontSize);
		assertEquals(20, SettingsMain.calbezaFontSize);
		assertEquals(17, SettingsMain.authorFontSize);
		// The reset removes the keys from "setting" rather than writing the defaults into it.
		assertTrue(prefs("setting").getAll().isEmpty());
		// Home, TodaysThoughts and CalbezaMain must all show the default sizes.
		assertSizes(HomeTest.home(app), 13, 20, 17);
		assertSizes(QuoteScreensTest.today(5), 13, 20, 17);
		assertSizes(QuoteScreensTest.open(new CalbezaDatabase(app), 0), 13, 20, 17);
	}

	/**
	 * Opens the time picker, sets the hour and minute in 24-hour form and confirms with OK.
	 */
	private void setTime(int hour, int minute) {
		click(R.id.timeLayout);
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateTime(hour, minute);
		press(picker, DialogInterface.BUTTON_POSITIVE);
	}

	// The time picker stores the time and schedules the daily alarm; the check box cancels and reschedules it.
	@Test
	public void dailyNotificationTimeAndToggle() {
		// 21:45 is stored as hour "21", minute "45" and "PM"; the shown time keeps the 24-hour
		// hour and adds PM.
		setTime(21, 45);
		SharedPreferences time = prefs("time");
		assertEquals("21", time.getString("hour", ""));
		assertEquals("45", time.getString("minute", ""));
		assertEquals("PM", time.getString("am_pm", ""));
		assertTrue(((TextView) settings.findViewById(R.id.current_set_time)).getText().toString().endsWith("21 : 45 PM"));
		// Setting the time also shows a dialog whose message repeats the chosen time.
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shown.isShowing());
		assertTrue(shadowOf(shown).getMessage().toString().contains("21 : 45 PM"));
		assertDailyAlarm(app, 21, 45);

		AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// The check box toggles: the first click stores "turnOFF" and leaves no alarm, and the
		// second stores "turnON" and schedules the 21:45 alarm again from the saved time.
		click(R.id.chkAndroid);
		assertEquals("turnOFF", prefs("turnOFF").getString("chkTrueORFalse", ""));
		assertTrue(shadowOf(am).getScheduledAlarms().isEmpty());
		click(R.id.chkAndroid);
		assertEquals("turnON", prefs("turnOFF").getString("chkTrueORFalse", ""));
		assertDailyAlarm(app, 21, 45);
	}

	/** Picks colour in the MyColor screen that the colour dialog's row opens, and returns what OK saved. */
	private int pickColour(int row, int colour) {
		// The colour row opens a dialog, and its row starts MyColor; the test builds MyColor from
		// the captured intent, because Robolectric records started activities without running
		// them.
		click(R.id.color_settings_layout);
		ShadowAlertDialog.getLatestAlertDialog().findViewById(row).performClick();
		MyColor screen = Robolectric.buildActivity(MyColor.class, shadowOf(settings).getNextStartedActivity()).setup().get();
		ColorPicker picker = (ColorPicker) screen.findViewById(R.id.picker);
		picker.setColor(colour);
		// my_button1 acts as OK: it saves the colour and finishes the screen.
		screen.findViewById(R.id.my_button1).performClick();
		assertTrue(screen.isFinishing());
		// Returns the colour the picker reports after setColor, which is the value compared on
		// home.
		return picker.getColor();
	}

	// Each change row of the colour dialog opens MyColor, whose OK colours home.
	@Test
	public void colourRowsOpenMyColor() {
		// change_main_suvi_color sets the thought box colour and change_color the main background,
		// as the two checks on home show.
		int box = pickColour(R.id.change_main_suvi_color, 0xff00aa00);
		int back = pickColour(R.id.change_color, 0xff0000aa);
		MainActivity home = HomeTest.home(app);
		assertEquals(box, BackupTest.suviColour(home));
		assertEquals(back, BackupTest.mainColour(home));
	}

	/**
	 * The box colour the layouts show when no colour has been chosen.
	 */
	private static final int BOX = 0xFFFFF3E0;

	private static int boxColour(Activity a) {
		// The box background is a GradientDrawable, and the default colour of its colour state
		// list is the fill.
		return ((GradientDrawable) a.findViewById(R.id.layout).getBackground()).getColor().getDefaultColor();
	}

	private static void assertLayoutColours(MainActivity home, Activity... quoteScreens) {
		assertEquals(BOX, BackupTest.suviColour(home));
		// No background on main_background means no chosen colour is applied over the layout.
		assertNull(home.findViewById(R.id.main_background).getBackground());
		for (Activity a : quoteScreens) {
			assertEquals(BOX, boxColour(a));
			assertNull(a.findViewById(R.id.main_background).getBackground());
		}
	}

	// Reset brings home and both quote screens back to the layouts' colours, also after a restart; the likes stay backed up.
	@Test
	public void resetColoursRestoresLayoutColours() throws Exception {
		// Both colours are saved as decimal strings of signed ints, so the reset has something to
		// undo.
		prefs("suvi_color").edit().putString("backColorNo", "" + 0xff112233).commit();
		prefs("color").edit().putString("ColorNo", "" + 0xff445566).commit();
		// Home is opened once before and once after liking thought 9; the last check expects the
		// backup to still list 9 after the reset.
		HomeTest.home(app);
		new CalbezaDatabase(app).updateLike("9", "1");
		HomeTest.home(app);
		click(R.id.color_settings_layout);
		Dialog colours = ShadowAlertDialog.getLatestAlertDialog();
		colours.findViewById(R.id.default_color).performClick();
		// Cancelling the confirmation must leave the saved colour untouched.
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertEquals("" + 0xff445566, prefs("color").getString("ColorNo", ""));
		colours.findViewById(R.id.default_color).performClick();
		// Confirming resets the colours; home, TodaysThoughts and CalbezaMain must then show the
		// layout colours.
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		CalbezaDatabase db = new CalbezaDatabase(app);
		assertLayoutColours(HomeTest.home(app), QuoteScreensTest.today(5), QuoteScreensTest.open(db, 0));

		// Clearing colorsReset and the backup tag stands for a fresh process, so the colours must
		// stay reset because of what was saved, not because of an in-memory flag.
		SettingsMain.colorsReset = false;
		CalbezaDatabase.backupTag = "";
		new Calbeza().setBackupTag("");
		assertLayoutColours(HomeTest.home(app), QuoteScreensTest.today(5), QuoteScreensTest.open(db, 0));
		// The backup file must still read "9,@", so the reset kept the like on thought 9.
		assertEquals("9,@", HomeTest.backupFile());
	}

	// Reopened with no alarm time saved, settings shows its chosen background; reset gives the layout's back at once.
	@Test
	public void settingsBackgroundFollowsColourAndReset() {
		// With a chosen background saved, a newly built settings screen shows it as a
		// ColorDrawable.
		prefs("color").edit().putString("ColorNo", "" + 0xff445566).commit();
		settings = Robolectric.buildActivity(SettingsMain.class).setup().get();
		assertEquals(0xff445566, ((ColorDrawable) settings.findViewById(R.id.main_background).getBackground()).getColor());
		click(R.id.color_settings_layout);
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.default_color).performClick();
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		// The reset removes that background at once, without reopening the screen.
		assertNull(settings.findViewById(R.id.main_background).getBackground());
	}

	// The first opening in a process shows the saved alarm time.
	@Test
	public void firstOpeningShowsSavedTime() {
		prefs("time").edit().putString("hour", "21").putString("minute", "45").putString("am_pm", "PM").commit();
		// settingsInitialized false stands for the first opening in this process; the saved 21:45
		// must be shown and the alarm scheduled from it.
		SettingsMain.settingsInitialized = false;
		settings = Robolectric.buildActivity(SettingsMain.class).setup().get();
		assertTrue(((TextView) settings.findViewById(R.id.current_set_time)).getText().toString().endsWith("21 : 45 PM"));
		assertDailyAlarm(app, 21, 45);
	}

	// After a fresh install the restore row brings back the likes stored under "face"; with none stored it says so.
	@Test
	public void restoreRowBringsBackFaceBackup() throws Exception {
		// Clearing the "face" node first means the restore row finds no backup and shows the
		// no-backup toast.
		FirebaseDatabase.getInstance().getReference("face").setValue(null);
		click(R.id.restore_backup);
		assertEquals(" बॅकअप सापडला नाही ", ShadowToast.getTextOfLatestToast());
		MainActivity home = HomeTest.home(app);
		new CalbezaDatabase(app).updateLike("7", "1");
		// After thought 7 is liked, the long click on home's thought text is the action the test
		// relies on to store the likes under "face".
		home.findViewById(R.id.textView1).performLongClick();

		// Deleting the database and the local backup file stands for a fresh install, and home
		// then reinstalls the database with thought 7 unliked.
		app.deleteDatabase("calbeza");
		BackupTest.file().delete();
		HomeTest.home(app);
		assertEquals("0", new CalbezaDatabase(app).getCalbezaLike("7").getLikeStatus());
		// Restore reads the remote copy and sets the like on thought 7 back to 1.
		click(R.id.restore_backup);
		assertEquals(" बॅकअप रिस्टोर झाला ", ShadowToast.getTextOfLatestToast());
		assertEquals("1", new CalbezaDatabase(app).getCalbezaLike("7").getLikeStatus());
	}

	// Time rule: 12:xx is PM (noon), 0:xx is AM.
	@Test
	public void noonIsPmMidnightIsAm() {
		// 12:30 counts as PM and is shown as 12; 0:30 counts as AM.
		setTime(12, 30);
		assertEquals("PM", prefs("time").getString("am_pm", ""));
		assertTrue(((TextView) settings.findViewById(R.id.current_set_time)).getText().toString().endsWith("12 : 30 PM"));
		setTime(0, 30);
		assertEquals("AM", prefs("time").getString("am_pm", ""));
	}

	// About dialog, share the app, other apps (web link without the store app, market link with it).
	@Test
	public void aboutShareAndOtherApps() {
		click(R.id.aboutLayout);
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());
		assertNotNull(about.findViewById(R.id.about_layout_dialog));

		// Share wraps an ACTION_SEND text intent in a chooser, and the text must contain the app's
		// Play Store details link.
		click(R.id.shared_app);
		Intent chooser = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.talleria"));

		click(R.id.other_app);
		// Without the store app installed, the other-apps row opens the web link pubPlayLink.
		assertEquals(app.getString(R.string.pubPlayLink), shadowOf(settings).getNextStartedActivity().getDataString());
		// A package named com.android.vending in the shadow package manager makes the store app
		// look installed; the row then opens pubMarketLink with ACTION_VIEW.
		PackageInfo store = new PackageInfo();
		store.packageName = "com.android.vending";
		shadowOf(app.getPackageManager()).installPackage(store);
		click(R.id.other_app);
		Intent market = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals(app.getString(R.string.pubMarketLink), market.getDataString());
	}
}
