/*
 * Checks the daily notification path. NotifyService picks a thought, saves it in "MyPref" and
 * posts notification 1, which opens TodaysThoughts. The boot receiver schedules the daily alarm
 * from the saved time or from 8:00. notifyOnce starts the service the way the alarm does, and boot
 * sends ACTION_BOOT_COMPLETED and returns the single alarm left pending. SettingsTest reuses
 * assertNext to check trigger times.
 */
package com.talleria.marathi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.TextView;

import com.calbeza.data.Calbeza;
import com.calbeza.data.CalbezaDatabase;
import com.talleria.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class NotifyTest {
	private final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		// Clears the backup tag, so no value from an earlier test carries over.
		CalbezaDatabase.backupTag = "";
		new Calbeza().setBackupTag("");
		new CalbezaDatabase(app).initDatabase(); // installed by the home screen before any alarm exists
	}

	/** NotifyService started as the daily alarm starts it. */
	private void notifyOnce() {
		// create and then startCommand(flags 0, startId 1), the two lifecycle calls a started
		// service receives.
		Robolectric.buildService(NotifyService.class, new Intent(app, NotifyService.class)).create().startCommand(0, 1);
	}

	// The alarm's service saves a random thought, notifies with its author and opens TodaysThoughts on it.
	@Test
	public void notifyServicePostsThought() {
		notifyOnce();
		SharedPreferences p = app.getSharedPreferences("MyPref", 0);
		CalbezaDatabase db = new CalbezaDatabase(app);
		// The saved id selects the row; every other saved value must come from that row, its
		// category or its author.
		Calbeza row = db.getCalbezaById(p.getString("suvi_id", ""));
		assertEquals(row.getCalbezaText(), p.getString("key_name", null));
		assertEquals(db.getCategoryById(row.getCategoryId()).getCategoryName(), p.getString("cat_name", null));
		assertEquals(row.getAuthorId(), p.getString("author_id", null));
		String author = db.getAuthorById(row.getAuthorId()).getAuthorName();
		assertEquals(author, p.getString("author_name", null));

		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Notification id 1, whose title is the author name after the prefix "From :-".
		Notification n = shadowOf(nm).getNotification(1);
		assertEquals("From :-" + author, n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		// The content intent must open TodaysThoughts, which must then show the same thought and
		// author.
		Intent open = shadowOf(n.contentIntent).getSavedIntent();
		assertEquals(TodaysThoughts.class.getName(), open.getComponent().getClassName());
		TodaysThoughts t = Robolectric.buildActivity(TodaysThoughts.class, open).setup().get();
		assertEquals(row.getCalbezaText(), ((TextView) t.findViewById(R.id.textView1)).getText().toString());
		assertEquals(author, ((TextView) t.findViewById(R.id.authorTxt)).getText().toString());
	}

	// Rule: a later notification opens its own thought, also one shorter than 25 characters.
	@Test
	public void laterShortNotificationOpensItsOwnThought() {
		notifyOnce();
		// Rewrites every row's text as the lowercase hex of the lowercase hex of the short
		// thought's bytes; the notification must still show it as plain text.
		new CalbezaDatabase(app).getWritableDatabase().execSQL(
				"UPDATE calbeza_db SET calbeza_txt = lower(hex(lower(hex(CAST(? AS BLOB)))))", new Object[] {"छोटा सुविचार"});
		// The second run must replace notification 1 with the short thought, shown after the
		// prefix "*-सुविचार-* ".
		notifyOnce();
		SharedPreferences p = app.getSharedPreferences("MyPref", 0);
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification n = shadowOf(nm).getNotification(1);
		assertEquals("*-सुविचार-* छोटा सुविचार", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		Intent open = shadowOf(n.contentIntent).getSavedIntent();
		// The intent must carry this run's id and text, not those of the first notification.
		assertEquals(p.getString("suvi_id", null), open.getStringExtra("suvi_id"));
		assertEquals("छोटा सुविचार", open.getStringExtra("key_name"));
	}

	private ScheduledAlarm boot(String hour, String minute) {
		// A null hour leaves the time preferences unset, which is the default case.
		if (hour != null) app.getSharedPreferences("time", 0).edit().putString("hour", hour).putString("minute", minute).commit();
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// Idles so that the boot receiver has run.
		shadowOf(Looper.getMainLooper()).idle();
		AlarmManager am = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// Exactly one alarm must be pending, so each boot replaces the earlier alarm rather than
		// adding another.
		assertEquals(1, shadowOf(am).getScheduledAlarms().size());
		ScheduledAlarm a = shadowOf(am).peekNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, a.type);
		assertEquals(AlarmManager.INTERVAL_DAY, a.interval);
		assertEquals(NotifyService.class.getName(), shadowOf(a.operation).getSavedIntent().getComponent().getClassName());
		return a;
	}

	/** The alarm is at h:m, the next such time from now (past today -> tomorrow, future -> today). */
	public static void assertNext(ScheduledAlarm a, int h, int m) {
		long now = System.currentTimeMillis();
		// The trigger must lie after now, less one second of slack for the time between scheduling
		// and this check, and at most one day ahead, which makes it the next occurrence.
		assertTrue("not within the next day: " + a.triggerAtTime, a.triggerAtTime > now - 1000 && a.triggerAtTime <= now + AlarmManager.INTERVAL_DAY);
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(a.triggerAtTime);
		assertEquals(h, at.get(Calendar.HOUR_OF_DAY));
		assertEquals(m, at.get(Calendar.MINUTE));
	}

	// On boot with no saved time the daily alarm is set for 8:00.
	@Test
	public void bootSchedulesEightByDefault() {
		// With no saved time, the alarm is at 8:00.
		assertNext(boot(null, null), 8, 0);
	}

	// Time rules: the saved hour is 24-hour; a time past today moves to tomorrow, a future one stays today.
	@Test
	public void bootUsesSavedTimeAndNextOccurrence() {
		// Hours are 24-hour, so "20" means 8 PM. 0:00 has always passed by the time the test runs,
		// so it falls tomorrow; 23:59 is still ahead for most of the day, so it falls today.
		// Either way the trigger lies within the next day.
		assertNext(boot("20", "0"), 20, 0);
		assertNext(boot("0", "0"), 0, 0);
		assertNext(boot("23", "59"), 23, 59);
	}
}
