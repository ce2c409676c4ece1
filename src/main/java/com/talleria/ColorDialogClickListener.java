/*
 * Opens the settings screen's color dialog on any click, without passing anything about the tapped
 * view.
 */
package com.talleria;

import android.view.View;

class ColorDialogClickListener implements View.OnClickListener {
	final SettingsMain settings;

	ColorDialogClickListener(SettingsMain settings) {
		this.settings = settings;
	}

	public void onClick(View view) {
    settings.showColorDialog();
	}
}
