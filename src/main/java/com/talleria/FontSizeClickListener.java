/*
 * Opens the settings screen's font size dialog whenever the bound view is clicked.
 */
package com.talleria;

import android.view.View;

class FontSizeClickListener implements View.OnClickListener {
	final SettingsMain settings;

	FontSizeClickListener(SettingsMain settings) {
		this.settings = settings;
	}

	public void onClick(View view) {
    settings.showFontSizeDialog();
	}
}
