package com.talleria;

import android.widget.SeekBar;
import android.widget.TextView;

class AuthorFontSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener
	{

	final SettingsMain settings;
        final TextView view;

	AuthorFontSeekListener(final SettingsMain settingsMain, final TextView textview)
		{
		settings = settingsMain;
                view = textview;
		}

        public void onProgressChanged(SeekBar seekbar, int i, boolean flag)
	{
		// The progress value is used unchanged; setTextSize(float) reads it in sp units.
		SettingsMain.authorFontSize = i;
         view.setTextSize(SettingsMain.authorFontSize);
         // Only written to the editor; the commit happens when the settings dialog is confirmed.
         settings.settingEditor.putString("author",(new StringBuilder()).append(SettingsMain.authorFontSize).toString());
         view.setText((new StringBuilder("Author Font Size : ")).append(SettingsMain.authorFontSize).append("px").toString());
	}
	public void onStartTrackingTouch(SeekBar seekbar)
	{
	}
        public void onStopTrackingTouch(SeekBar seekbar)
	{
	}
	}
