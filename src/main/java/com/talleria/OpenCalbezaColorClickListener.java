/*
 * Starts the color screen with the extra changeColorType set to "myCalbezaBackGround". This is the
 * value the OK handler matches before saving backColorNo.
 */
package com.talleria;

import android.content.Intent;
import android.view.View;

class OpenCalbezaColorClickListener implements View.OnClickListener {
	final SettingsMain settings;

	OpenCalbezaColorClickListener(SettingsMain settings) {
		this.settings = settings;
	}

	public void onClick(View view) {
		Intent intent = new Intent(settings, MyColor.class); // Pass context
		intent.putExtra("changeColorType", "myCalbezaBackGround");
		settings.startActivity(intent);
	}
}
