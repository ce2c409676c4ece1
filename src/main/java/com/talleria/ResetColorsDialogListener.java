/*
 * Confirms a color reset. It raises the static colorsReset flag and commits empty strings for both
 * ColorNo and backColorNo. It then calls the settings screen's backupData and onPostResume before
 * dismissing.
 */
package com.talleria;

import android.content.DialogInterface;

class ResetColorsDialogListener implements android.content.DialogInterface.OnClickListener {

	final SettingsMain settings;
	ResetColorsDialogListener(SettingsMain settings) {
		this.settings = settings;
	}

	public void onClick(DialogInterface dialog, int which) {
		SettingsMain.colorsReset = true;
					settings.colorEditor.putString("ColorNo", "");
					settings.colorEditor.commit();
					settings.suvichColorEditor.putString("backColorNo","");
					settings.suvichColorEditor.commit();
					settings.backupData();
					settings.onPostResume();
					dialog.dismiss();
	}
}
