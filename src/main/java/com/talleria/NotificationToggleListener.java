/*
 * Syncs the notification setting with the checkbox on each click. Checked stores "turnON",
 * relabels the view and opens the alarm dialog. Unchecked stores "turnOFF", relabels the view and
 * cancels the alarm.
 */
package com.talleria;

import android.view.View;

class NotificationToggleListener implements View.OnClickListener {
			final SettingsMain settings;
			NotificationToggleListener(SettingsMain settings) {
				this.settings = settings;
			}

			public void onClick(View view) {
		
		// The checkbox has already toggled when onClick runs, so this reads the new state.
		if (settings.notificationCheckBox.isChecked()) {
			 settings.turnOffAlarmView.setText(R.string.settings_notification_on);
			 settings.turnOffEditor.putString("chkTrueORFalse", "turnON");
			 settings.turnOffEditor.commit();
			 settings.showAlarmDialog();
			 settings.notificationCheckBox.setChecked(true);
			
			
		} else {
			 settings.turnOffAlarmView.setText(R.string.settings_notification_off);
			 settings.turnOffEditor.putString("chkTrueORFalse", "turnOFF");
			 settings.turnOffEditor.commit();
			 settings.notificationCheckBox.setChecked(false);
			 settings.cancelAlarm();
		}
	}	
}
