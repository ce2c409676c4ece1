/*
 * Applies a picked time. It stores hour and minute on the settings screen and in the static alarm
 * fields, and derives AM or PM. It then shows the time, stages it in the time editor, opens the
 * alarm dialog and commits.
 */
package com.talleria;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class TimeSetListener implements TimePickerDialog.OnTimeSetListener {
	
	final SettingsMain settings;

	TimeSetListener(SettingsMain settings) {
		this.settings = settings;
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

		
		settings.currentHour = hourOfDay;
		settings.currentMinute = minute;
		// Hours 12..23 give PM; 0..11 give AM.
		if (hourOfDay>=12){
			SettingsMain.amPm = "PM";
		}
		else{
			SettingsMain.amPm = "AM";
		}
		
		// The hour stays in 24-hour form with the suffix added, and the minute is not zero-padded.
		// So 14:05 shows as 14 : 5 PM.
		settings.currentSetTimeView.setText(" सध्या सेट केलेली वेळ :"
				+ settings.currentHour + " : " + settings.currentMinute
				+ " " + SettingsMain.amPm);
		settings.timeEditor.putString("hour", "" + settings.currentHour);
		settings.timeEditor.putString("minute", "" + settings.currentMinute);
		settings.timeEditor.putString("am_pm", SettingsMain.amPm);
       SettingsMain.alarmHour=settings.currentHour;
       SettingsMain.alarmMinute=settings.currentMinute;
       settings.showAlarmDialog();
       settings.timeEditor.commit();
	}
}
