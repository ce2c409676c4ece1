package com.talleria;

import android.content.DialogInterface;

class ResetColorsDialogListener implements android.content.DialogInterface.OnClickListener {

	final SettingsMain settings;
	ResetColorsDialogListener(SettingsMain settingsmain) {
		settings = settingsmain;
	}

	public void onClick(DialogInterface dialoginterface, int i) {
		// Empty strings, not removal, clear both saved colors.
		SettingsMain.colorsReset = true;
					settings.colorEditor.putString("ColorNo", "");
					settings.colorEditor.commit();
					settings.suvichColorEditor.putString("backColorNo","");
					settings.suvichColorEditor.commit();
					// Both editors are committed before the backup runs.
					settings.backupData();
					settings.onPostResume();
					dialoginterface.dismiss();
	}
}
