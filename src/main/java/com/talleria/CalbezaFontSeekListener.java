package com.talleria;

import android.widget.SeekBar;
import android.widget.TextView;

class CalbezaFontSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener
	{

	final SettingsMain settings;
        final TextView view;

	CalbezaFontSeekListener(final SettingsMain settingsMain, final TextView textview)
		{
		settings = settingsMain;
                view = textview;
		}

        public void onProgressChanged(SeekBar seekbar, int i, boolean flag)
	{
	     // The progress value is used unchanged; setTextSize(float) reads it in sp units.
	     SettingsMain.calbezaFontSize = i;
         view.setTextSize(SettingsMain.calbezaFontSize);
         view.setText((new StringBuilder("Calbeza Font Size : ")).append(SettingsMain.calbezaFontSize).append("px").toString());
         // Only written to the editor; CommitSettingsDialogListener commits it when the dialog is
         // confirmed.
         settings.settingEditor.putString("calbeza",(new StringBuilder()).append(SettingsMain.calbezaFontSize).toString());
         view.setText((new StringBuilder("Calbeza Font Size : ")).append(SettingsMain.calbezaFontSize).append("px").toString());
	}
	public void onStartTrackingTouch(SeekBar seekbar)
	{
	}
        public void onStopTrackingTouch(SeekBar seekbar)
	{
	}
	}
