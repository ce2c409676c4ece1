/*
 * Cancels the dialog without touching either color entry, unlike the reset handler that clears
 * them.
 */
package com.talleria;

import android.content.DialogInterface;

class DeclineResetDialogListener implements android.content.DialogInterface.OnClickListener {
		final SettingsMain settings;
     DeclineResetDialogListener(SettingsMain settings) {
		this.settings = settings;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
