/*
 * Sends every click to the settings screen's showFontConfirmDialog; the view argument is ignored.
 */
package com.talleria;

import android.view.View;

class FontConfirmClickListener implements View.OnClickListener {

	final SettingsMain settings;
	FontConfirmClickListener(SettingsMain settings) {
		this.settings = settings;
	}

	public void onClick(View view) {
		settings.showFontConfirmDialog();
	}
}
