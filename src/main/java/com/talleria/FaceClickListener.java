/*
 * Any click calls the settings screen's restoreFireBase with the fixed argument "face".
 */
package com.talleria;

import android.view.View;

class FaceClickListener implements View.OnClickListener {
	
	final SettingsMain settings;

	FaceClickListener(SettingsMain settings) {
		this.settings = settings;
	}

	public void onClick(View view) {
		settings.restoreFireBase("face");
	}

}
