package com.talleria;

import android.view.View;

class ForwardClickListener implements View.OnClickListener {
	final SettingsMain settings;

	ForwardClickListener(SettingsMain settingsmain) {
		settings = settingsmain;
	}

	public void onClick(View view) {
		// Delegates to the settings screen's color confirmation dialog.
		settings.showColorConfirmDialog();
	}
}
