package com.talleria;

import android.widget.SeekBar;
import android.widget.TextView;

class CategoryFontSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener
	{

	final SettingsMain settings;
        final TextView view;

	CategoryFontSeekListener(final SettingsMain settingsMain, final TextView textview)
		{
		settings = settingsMain;
                view = textview;
		}

        public void onProgressChanged(SeekBar seekbar, int i, boolean flag)
	{
		// The progress value is used unchanged; setTextSize(float) reads it in sp units.
		SettingsMain.categoryFontSize = i;
         view.setTextSize(SettingsMain.categoryFontSize);
         view.setText((new StringBuilder("Category Font Size : ")).append(SettingsMain.categoryFontSize).append("px").toString());
         // Only written to the editor; the commit happens when the settings dialog is confirmed.
         settings.settingEditor.putString("category",(new StringBuilder()).append(SettingsMain.categoryFontSize).toString());
	}
	public void onStartTrackingTouch(SeekBar seekbar)
	{
	}
        public void onStopTrackingTouch(SeekBar seekbar)
	{
	}
	}
