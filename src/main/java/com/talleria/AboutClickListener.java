/*
 * Forwards every click to the settings screen's showAboutDialog, whichever view was tapped.
 */
package com.talleria;

import android.view.View;

class AboutClickListener implements View.OnClickListener {
	final SettingsMain settings;

	AboutClickListener(SettingsMain settings) {
		this.settings = settings;
	}

	public void onClick(View view) {
    settings.showAboutDialog();
	}
}
