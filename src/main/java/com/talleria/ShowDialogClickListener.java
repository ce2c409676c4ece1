/*
 * Passes dialog id 0 to the settings screen's showDialog on every click.
 */
package com.talleria;

import android.view.View;

class ShowDialogClickListener implements View.OnClickListener {
	final SettingsMain settings;

	ShowDialogClickListener(SettingsMain settings) {
		this.settings = settings;
	}

	public void onClick(View view) {
		 settings.showDialog(0);
	}
}
