/*
 * Turns seek bar progress into the static category font size. The preview text view is resized and
 * relabelled with that size, and the value is staged under "category" in the settings editor.
 */
package com.talleria;

import android.widget.SeekBar;
import android.widget.TextView;

class CategoryFontSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener
	{

	final SettingsMain settings;
        final TextView view;

	CategoryFontSeekListener(final SettingsMain settings, final TextView view)
		{
		this.settings = settings;
                this.view = view;
		}

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		SettingsMain.categoryFontSize = progress;
         view.setTextSize(SettingsMain.categoryFontSize);
         view.setText("Category Font Size : " + SettingsMain.categoryFontSize + "px");
         // Put only, not committed, so the size is kept just when settingEditor is later
         // committed.
         settings.settingEditor.putString("category",SettingsMain.categoryFontSize + "");
	}
	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}
        public void onStopTrackingTouch(SeekBar seekBar)
	{
	}
	}
