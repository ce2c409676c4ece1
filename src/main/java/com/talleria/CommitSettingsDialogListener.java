package com.talleria;

import android.content.DialogInterface;

class CommitSettingsDialogListener implements android.content.DialogInterface.OnClickListener {

	final SettingsMain settings;
	CommitSettingsDialogListener(SettingsMain settingsmain) {
		settings = settingsmain;
	}

	public void onClick(DialogInterface dialoginterface, int i) {
		// Commits the font sizes the seek listeners wrote, then closes.
		settings.settingEditor.commit();
		dialoginterface.dismiss();
	}
}
