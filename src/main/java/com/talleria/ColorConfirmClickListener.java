/*
 * Turns any click into the settings screen's color confirmation dialog; the clicked view is not
 * used.
 */
package com.talleria;

import android.view.View;

class ColorConfirmClickListener implements View.OnClickListener {
	final SettingsMain settings;

	ColorConfirmClickListener(SettingsMain settings) {
		this.settings = settings;
	}

	public void onClick(View view) {
		settings.showColorConfirmDialog();
	}
}
