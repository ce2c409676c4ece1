/*
 * Shows a colour picker with saturation-value, opacity, saturation and value bars. The
 * "changeColorType" extra, if present, goes into a public static field other classes can read.
 * Confirm passes the picker to ColorPickerOkListener, and cancel uses FinishOnClickListener. The
 * "color" and "suvi_color" preference files are opened here, the same files the main screen reads
 * its colours from.
 */
package com.talleria;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Button;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.OpacityBar;
import com.larswerkman.holocolorpicker.SVBar;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.larswerkman.holocolorpicker.ValueBar;

public class MyColor extends Activity implements ColorPicker.OnColorChangedListener {

	SharedPreferences colorPrefs;
	SharedPreferences suviColorPrefs;
	Button cancelButton;
	Button confirmButton;
	SharedPreferences.Editor colorEditor;
	SharedPreferences.Editor suviColorEditor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.my_pick_color);

		confirmButton = (Button)findViewById(R.id.my_button1);
		cancelButton = (Button)findViewById(R.id.my_cancel);

		colorPrefs = getApplicationContext().getSharedPreferences("color", MODE_PRIVATE);
		suviColorPrefs = getApplicationContext().getSharedPreferences("suvi_color", MODE_PRIVATE);

		colorEditor = colorPrefs.edit();
		suviColorEditor = suviColorPrefs.edit();

		ColorPicker picker;
		SVBar svBar;
		OpacityBar opacityBar;
		SaturationBar saturationBar;
		ValueBar valueBar;

		// If a view id is missing, picker is null and the first add call throws; the catch lets
		// the screen open with no button listeners attached.
		try{

			picker = (ColorPicker) findViewById(R.id.picker);
			svBar = (SVBar) findViewById(R.id.svbar);

			opacityBar = (OpacityBar) findViewById(R.id.opacitybar);
			saturationBar  = (SaturationBar) findViewById(R.id.saturationbar);
			valueBar = (ValueBar) findViewById(R.id.valuebar);

			Bundle extras = getIntent().getExtras();

			if (extras != null) {
				// The field is static, so when no extra arrives it keeps the value from an earlier
				// launch.
				changeColorType = extras.getString("changeColorType");
			}		

			picker.addSVBar(svBar);
			picker.addOpacityBar(opacityBar);
			picker.addSaturationBar(saturationBar);
			picker.addValueBar(valueBar);

			//		To get the color
			picker.getColor();

			//To set the old selected color u can do it like this
			picker.setOldCenterColor(picker.getColor());
			// adds listener to the colorpicker which is implemented in the activity
			picker.setOnColorChangedListener(this);
			picker.setShowOldCenterColor(false);

			confirmButton.setOnClickListener(new ColorPickerOkListener
					(MyColor.this,picker));

			cancelButton.setOnClickListener(new FinishOnClickListener(MyColor.this));

		} catch(NullPointerException ne){
			ne.printStackTrace();
		}
	}

	public static String changeColorType;

	/**
	 * Live changes are ignored; the colour is read when confirm passes the picker to its listener.
	 */
	@Override
	public void onColorChanged(int color) {

	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu){
		super.onPrepareOptionsMenu(menu);

		return true;
	}
}
