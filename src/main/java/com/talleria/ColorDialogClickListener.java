package com.talleria;

import android.view.View;

class ColorDialogClickListener implements View.OnClickListener {
	final SettingsMain settings;

	ColorDialogClickListener(SettingsMain settingsmain) {
		settings = settingsmain;
	}

	public void onClick(View view) {
    // Delegates to the settings screen's color dialog.
    settings.showColorDialog();
	}
}
