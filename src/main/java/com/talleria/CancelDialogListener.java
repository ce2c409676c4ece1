/*
 * Dialog button handler that cancels its dialog, which also runs any cancel listener set on that
 * dialog.
 */
package com.talleria;

import android.content.DialogInterface;

class CancelDialogListener implements android.content.DialogInterface.OnClickListener {
final SettingsMain settings;
CancelDialogListener(SettingsMain settings) {
	this.settings = settings;
}

public void onClick(DialogInterface dialog, int which) {
	dialog.cancel();
}
}
