/*
 * Confirm button handler that commits every value staged in settingEditor, such as the font sizes
 * from the seek bars, then dismisses the dialog.
 */
package com.talleria;

import android.content.DialogInterface;

class CommitSettingsDialogListener implements android.content.DialogInterface.OnClickListener {

	final SettingsMain settings;
	CommitSettingsDialogListener(SettingsMain settings) {
		this.settings = settings;
	}

	public void onClick(DialogInterface dialog, int which) {
		settings.settingEditor.commit();
		dialog.dismiss();
	}
}
