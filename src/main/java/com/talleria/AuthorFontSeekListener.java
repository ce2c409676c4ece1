/*
 * Applies seek bar movement to the author font size as a live preview. Each progress value becomes
 * the shared static size, then resizes and relabels the given text view and is staged in the
 * settings editor under "author".
 */
package com.talleria;

import android.widget.SeekBar;
import android.widget.TextView;

class AuthorFontSeekListener implements android.widget.SeekBar.OnSeekBarChangeListener
	{

	final SettingsMain settings;
        final TextView view;

	AuthorFontSeekListener(final SettingsMain settings, final TextView view)
		{
		this.settings = settings;
                this.view = view;
		}

        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
		SettingsMain.authorFontSize = progress;
         view.setTextSize(SettingsMain.authorFontSize);
         // Only staged here; the value is written when settingEditor is committed, as the confirm
         // dialog handler does.
         settings.settingEditor.putString("author",SettingsMain.authorFontSize + "");
         view.setText("Author Font Size : " + SettingsMain.authorFontSize + "px");
	}
	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}
        public void onStopTrackingTouch(SeekBar seekBar)
	{
	}
	}
