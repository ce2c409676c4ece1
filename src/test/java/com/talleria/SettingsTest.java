package com.talleria;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.SeekBar;
import android.widget.TextView;

import com.calbeza.data.Calbeza;
import com.calbeza.data.CalbezaDatabase;
import com.talleria.marathi.NotifyService;
import com.talleria.marathi.NotifyTest;
import com.talleria.marathi.TodaysThoughts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private final Context app = RuntimeEnvironment.getApplication();
	private SettingsMain settings;

	@Before
	public void setUp() {
		SettingsMain.settingsInitialized = false;
		SettingsMain.categoryFontSize = 13;
		SettingsMain.calbezaFontSize = 20;
		SettingsMain.authorFontSize = 17;
		CalbezaDatabase.backupTag = "";
		new Calbeza().setBackupTag("");
		settings = Robolectric.buildActivity(SettingsMain.class).setup().get();
	}

	private void click(int id) {
		settings.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void press(Dialog d, int which) {
		((AlertDialog) d).getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private SharedPreferences prefs(String name) {
		return app.getSharedPreferences(name, 0);
	}

	/** The daily alarm that starts NotifyService at h:m, the next such time from now. */
	static void assertDailyAlarm(Context c, int h, int m) {
		AlarmManager am = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
		assertEquals(1, shadowOf(am).getScheduledAlarms().size());
		ScheduledAlarm a = shadowOf(am).peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, a.type);
		assertEquals(AlarmManager.INTERVAL_DAY, a.interval);
		assertEquals(NotifyService.class.getName(), shadowOf(a.operation).getSavedIntent().getComponent().getClassName());
		NotifyTest.assertNext(a, h, m);
	}

	// Job 10: the font dialog's seek bars are saved and a quote screen applies them.
	@Test
	public void fontSizesSavedAndApplied() {
		click(R.id.fontLayout);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		((SeekBar) d.findViewById(R.id.seekBar1)).setProgress(15);
		((SeekBar) d.findViewById(R.id.seekBar2)).setProgress(30);
		((SeekBar) d.findViewById(R.id.seekBar3)).setProgress(25);
		assertEquals("Calbeza Font Size : 30px", ((TextView) d.findViewById(R.id.txtItem2)).getText().toString());
		press(d, DialogInterface.BUTTON_POSITIVE);
		SharedPreferences s = prefs("setting");
		assertEquals("15", s.getString("category", ""));
		assertEquals("30", s.getString("calbeza", ""));
		assertEquals("25", s.getString("author", ""));

		new CalbezaDatabase(app).initDatabase();
		prefs("MyPref").edit().putString("key_name", "thought 5").putString("cat_name", "c").putString("author_name", "a")
				.putString("suvi_id", "5").putString("author_id", "1").commit();
		TodaysThoughts t = Robolectric.buildActivity(TodaysThoughts.class,
				new Intent(app, TodaysThoughts.class).putExtra("from", "mainActivity")).setup().get();
		assertEquals(sp(30), ((TextView) t.findViewById(R.id.textView1)).getTextSize(), 0.01f);
		assertEquals(sp(15), ((TextView) t.findViewById(R.id.category_txt)).getTextSize(), 0.01f);
		assertEquals(sp(25), ((TextView) t.findViewById(R.id.authorTxt)).getTextSize(), 0.01f);
	}

	private float sp(int v) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, app.getResources().getDisplayMetrics());
	}

	// Font rule: the reset confirmation restores 13/20/17 and drops the saved sizes.
	@Test
	public void fontResetRestoresDefaults() {
		prefs("setting").edit().putString("category", "30").putString("calbeza", "30").putString("author", "30").commit();
		SettingsMain.calbezaFontSize = 33;
		settings.showFontConfirmDialog();
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals(13, SettingsMain.categoryFontSize);
		assertEquals(20, SettingsMain.calbezaFontSize);
		assertEquals(17, SettingsMain.authorFontSize);
		assertTrue(prefs("setting").getAll().isEmpty());
	}

	// Job 11: the time picker stores the time and schedules the daily alarm; the check box cancels and reschedules it.
	@Test
	public void dailyNotificationTimeAndToggle() {
		click(R.id.timeLayout);
		TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
		picker.updateTime(21, 45);
		press(picker, DialogInterface.BUTTON_POSITIVE);
		SharedPreferences time = prefs("time");
		assertEquals("21", time.getString("hour", ""));
		assertEquals("45", time.getString("minute", ""));
		assertEquals("PM", time.getString("am_pm", ""));
		assertTrue(((TextView) settings.findViewById(R.id.current_set_time)).getText().toString().endsWith("21 : 45 PM"));
		AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shown.isShowing());
		assertTrue(shadowOf(shown).getMessage().toString().contains("21 : 45 PM"));
		assertDailyAlarm(app, 21, 45);

		AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		click(R.id.chkAndroid);
		assertEquals("turnOFF", prefs("turnOFF").getString("chkTrueORFalse", ""));
		assertTrue(shadowOf(am).getScheduledAlarms().isEmpty());
		click(R.id.chkAndroid);
		assertEquals("turnON", prefs("turnOFF").getString("chkTrueORFalse", ""));
		assertDailyAlarm(app, 21, 45);
	}

	// Job 12: colour dialog -> both pickers store their colour; reset after confirming clears them.
	@Test
	public void colourSettings() {
		click(R.id.color_settings_layout);
		Dialog colours = ShadowAlertDialog.getLatestAlertDialog();
		colours.findViewById(R.id.change_color).performClick();
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("-16777216", prefs("color").getString("ColorNo", ""));
		colours.findViewById(R.id.change_main_suvi_color).performClick();
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertEquals("-16777216", prefs("suvi_color").getString("backColorNo", ""));

		colours.findViewById(R.id.default_color).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		press(confirm, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("-16777216", prefs("color").getString("ColorNo", ""));
		colours.findViewById(R.id.default_color).performClick();
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(prefs("color").getAll().isEmpty());
		assertTrue(prefs("suvi_color").getAll().isEmpty());
	}

	// Job 13: about dialog, share the app, other apps (web link without the store app, market link with it).
	@Test
	public void aboutShareAndOtherApps() {
		click(R.id.aboutLayout);
		AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(about.isShowing());
		assertNotNull(about.findViewById(R.id.about_layout_dialog));

		click(R.id.shared_app);
		Intent chooser = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.talleria"));

		click(R.id.other_app);
		assertEquals(app.getString(R.string.pubPlayLink), shadowOf(settings).getNextStartedActivity().getDataString());
		PackageInfo store = new PackageInfo();
		store.packageName = "com.android.vending";
		shadowOf(app.getPackageManager()).installPackage(store);
		click(R.id.other_app);
		Intent market = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals(app.getString(R.string.pubMarketLink), market.getDataString());
	}
}
