package com.talleria;

import android.view.View;

class SettingsClickListener implements View.OnClickListener {

	final SettingsMain settings;
	SettingsClickListener(SettingsMain settingsmain) {
		settings = settingsmain;
	}

	public void onClick(View view) {
		// Delegates to the settings screen's font confirmation dialog.
		settings.showFontConfirmDialog();
	}
}
