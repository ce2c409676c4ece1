package com.talleria.marathi;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import java.util.Calendar;

/**
 * Reads the saved reminder time and schedules a daily start of NotifyService. Running it again
 * replaces the earlier alarm because the PendingIntent (request code 0, same intent) is the same.
 */
public class MarathiReciver extends BroadcastReceiver {

	SharedPreferences timePrefs;
	String hour, minute, amPm, turnOffFlag;
	SharedPreferences turnOffPrefs;

	@Override
	public void onReceive(Context context, Intent intent) {
		timePrefs = context.getApplicationContext().getSharedPreferences("time",
				Context.MODE_PRIVATE);
		turnOffPrefs = context.getApplicationContext().getSharedPreferences(
				"turnOFF", Context.MODE_PRIVATE);
		hour = timePrefs.getString("hour", "");
		minute = timePrefs.getString("minute", "");
		amPm = timePrefs.getString("am_pm", "");
		turnOffFlag = turnOffPrefs.getString("chkTrueORFalse", "");

		Log.d("service on","boot stared");
		// Fall back to 8:00 when no time has been saved
		if (hour == null || hour.isEmpty() || hour == "") {
			if (minute == null || minute.isEmpty() || minute == "") {
				hour = "8";
				minute = "00";
			}
		}

		scheduleAlarm(context);
	}

	void scheduleAlarm(Context context) {
		// Set the alarm here.
		int integerHour = Integer.parseInt(hour);
		int integerMinute = Integer.parseInt(minute);

		Log.d("share", "Time" + integerHour + ":" + integerMinute);
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.MINUTE, integerMinute);
		// The saved hour is 24-hour, as the time picker gives it, so it sets HOUR_OF_DAY.
		calendar.set(Calendar.HOUR_OF_DAY, integerHour);
		calendar.set(Calendar.SECOND, 00);

		Toast.makeText(context, "Marathi Receiver Start Time" + integerHour + " : " + integerMinute,
				Toast.LENGTH_LONG).show();

		Intent intent = new Intent(context, NotifyService.class);
		AlarmManager alarm = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);

		PendingIntent pintent = PendingIntent.getService(context, 0, intent, 0);
		Log.d("share", "Calender" + calendar);
		// A time already past today moves one day later.
		long firstMillis = calendar.getTimeInMillis();

		// If the time has already passed today, start tomorrow; repeat daily
		alarm.setRepeating(AlarmManager.RTC_WAKEUP,
				(calendar.getTimeInMillis() < System.currentTimeMillis()) ? (firstMillis + AlarmManager.INTERVAL_DAY)
						: (firstMillis),
				AlarmManager.INTERVAL_DAY, pintent);

	}

}
