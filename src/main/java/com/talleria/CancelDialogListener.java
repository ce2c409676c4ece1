package com.talleria;

import android.content.DialogInterface;

class CancelDialogListener implements android.content.DialogInterface.OnClickListener {
final SettingsMain settings;
CancelDialogListener(SettingsMain settingsmain) {
	settings = settingsmain;
}

public void onClick(DialogInterface dialoginterface, int i) {
	// cancel rather than dismiss, so any cancel listener on the dialog runs.
	dialoginterface.cancel();
}
}
