package com.talleria;

import android.view.View;

class FontConfirmClickListener implements View.OnClickListener {

	final SettingsMain settings;
	FontConfirmClickListener(SettingsMain settingsmain) {
		settings = settingsmain;
	}

	public void onClick(View view) {
		// Delegates to the settings screen's font confirmation dialog.
		settings.showFontConfirmDialog();
	}
}
