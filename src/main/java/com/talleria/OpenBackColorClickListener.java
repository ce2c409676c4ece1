/*
 * Starts the color screen with the extra changeColorType set to "myBackGround". This is the value
 * the OK handler matches before saving ColorNo.
 */
package com.talleria;

import android.content.Intent;
import android.view.View;

class OpenBackColorClickListener implements View.OnClickListener {
	final SettingsMain settings;

	OpenBackColorClickListener(SettingsMain settings) {
		this.settings = settings;
	}

	public void onClick(View view) {
		Intent intent = new Intent(settings, MyColor.class); // Pass context
		intent.putExtra("changeColorType", "myBackGround");
		settings.startActivity(intent);
	}
}
