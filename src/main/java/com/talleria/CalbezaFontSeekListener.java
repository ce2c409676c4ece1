/*
 * Mirrors each seek bar change into the static calbeza font size. It then uses that size to resize
 * the preview text view, write a pixel label and stage the value under "calbeza" in the settings
 * editor.
 */
package com.talleria;

import android.widget.SeekBar;
import android.widget.TextView;

class CalbezaFontSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener
	{

	final SettingsMain settings;
        final TextView view;

	CalbezaFontSeekListener(final SettingsMain settings, final TextView view)
		{
		this.settings = settings;
                this.view = view;
		}

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
	     SettingsMain.calbezaFontSize = progress;
         view.setTextSize(SettingsMain.calbezaFontSize);
         view.setText("Calbeza Font Size : " + SettingsMain.calbezaFontSize + "px");
         // Staged as text, so a progress of 18 is stored as "18". It is kept only once
         // settingEditor is committed.
         settings.settingEditor.putString("calbeza",SettingsMain.calbezaFontSize + "");
         view.setText("Calbeza Font Size : " + SettingsMain.calbezaFontSize + "px");
	}
	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}
        public void onStopTrackingTouch(SeekBar seekBar)
	{
	}
	}
