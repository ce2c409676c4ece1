/*
 * Settings screen that keeps its choices in five SharedPreferences files and in static fields. The
 * daily notification is a repeating AlarmManager alarm that fires NotifyService; onCreate and
 * onResume reread the saved time and on/off flag, then schedule or cancel it, and the checkbox and
 * time picker change it later. Font sizes move through seek bars into static fields and are saved
 * on confirm; colour pickers save colours as decimal strings, and onPostResume paints the saved
 * background. Favourites can be backed up as one line of ids to a file on external storage, and
 * copied to and from Firebase under a key.
 */
package com.talleria;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.talleria.marathi.NotifyService;
import com.calbeza.data.NetworkHelper;
import com.calbeza.data.Calbeza;
import com.calbeza.data.CalbezaDatabase;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import yuku.ambilwarna.AmbilWarnaDialog;

@SuppressWarnings("deprecation")
public class SettingsMain extends Activity {

	Context context;
	/**
	 * Passed to the TimePickerDialog built in onCreateDialog.
	 */
	private TimePickerDialog.OnTimeSetListener timeSetListener = new TimeSetListener(this);

	LinearLayout mainBackground;
	SeekBar calbezaSeekBar, authorSeekBar, categorySeekBar;
	TextView calbezaTextSizeView;
	/**
	 * Source of the favourites for backupData, and the helper whose restoreBackup runs in
	 * restoreFireBase.
	 */
	CalbezaDatabase dbHelper = new CalbezaDatabase(this);
	ArrayList calbezaList;
	NetworkHelper networkChecker;
	/**
	 * Raw strings from the time file; empty when no time has been saved.
	 */
	String hour, min;
	/**
	 * Static, so the last values read by onCreate or onResume outlive this instance.
	 */
	public static String am_pm, notificationState;

	Intent notifyIntent;
	/**
	 * Built once in onCreate with request code 0. setRepeating and cancel both use this same
	 * PendingIntent, so cancel removes the alarm that scheduleAlarm set, and a new setRepeating
	 * replaces the old one.
	 */
	PendingIntent alarmPendingIntent;

	AlarmManager alarmManager;
	private void shareApp(String shareTxt)
	{
		// Offers a fixed plain-text message carrying the app's store link through the system
		// chooser.
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");

		String body="hey I found this nice app on play store \n download it from here. \n https://play.google.com/store/apps/details?id=com.talleria";

		i.putExtra(Intent.EXTRA_TEXT, body);
		startActivity(Intent.createChooser(i, " App  शेअर करा ... "));
	}

	private void openStoreListing()
	{
		try {
			// Throws when the package is not installed, which sends control to the catch and the
			// pubPlayLink URL; any exception from starting the pubMarketLink intent falls through
			// the same way.
			getPackageManager().getPackageInfo("com.android.vending", 0);
			String url = getString(R.string.pubMarketLink);
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			startActivity(intent);

		} catch (Exception e) {
			String url = getString(R.string.pubPlayLink);
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
			startActivity(intent);
		}
	}

	/**
	 * Sets a daily RTC_WAKEUP alarm at alarmHour:alarmMinute, taking alarmHour as the 24-hour
	 * HOUR_OF_DAY; amPm is not consulted. Example: at 09:30 with alarm 8:00, today's 8:00 has
	 * passed, so the first alarm is 8:00 tomorrow, then every 24 hours.
	 */
	private void scheduleAlarm() {
		try{
			Calendar calendar = Calendar.getInstance();
			calendar.set(Calendar.HOUR_OF_DAY, alarmHour);
			calendar.set(Calendar.MINUTE, alarmMinute);
			calendar.set(Calendar.SECOND, 0);
			long firstTime = calendar.getTimeInMillis();

			long systemTime = System.currentTimeMillis();

			if (calendar.getTimeInMillis() < systemTime) {
				firstTime += AlarmManager.INTERVAL_DAY;
			}
			long interval = AlarmManager.INTERVAL_DAY;
			alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, firstTime, interval, alarmPendingIntent);

		}
		catch (NullPointerException e)
		{
			e.printStackTrace();
		}
		catch (NumberFormatException e)
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * Writes the id of every favourite, each followed by a comma, then the marker "@,". The result
	 * is one line with no newline, written to MarathiCalbeza/back_up.dat on external storage, and
	 * the folder and file are created if needed. Example: favourites with ids 3 and 7 give
	 * "3,7,@,", and no favourites give just "@,". Any exception is printed and the method returns
	 * normally.
	 */
	public void backupData()
	{
		try
		{
			File file = new File(Environment.getExternalStorageDirectory() + "/MarathiCalbeza");
			file.mkdirs();
			file = new File(Environment.getExternalStorageDirectory() + "/MarathiCalbeza/back_up.dat");
			// createNewFile does nothing if the file exists; the FileOutputStream then truncates
			// it, so each backup replaces the last.
			file.createNewFile();
			FileOutputStream strim = new FileOutputStream(file);
			OutputStreamWriter osw = new OutputStreamWriter(strim);
			calbezaList = dbHelper.getFavourites();
			StringBuilder calbezaData = new StringBuilder();
			if(calbezaList.size() > 0)
			{
				Log.d("Chapter Data", calbezaFontSize + "");
				Iterator i = calbezaList.iterator();
				while(i.hasNext())
				{
					Calbeza data = (Calbeza) i.next();
					calbezaData.append(data.getId() + ",");
				}
			}
			else
			{
				calbezaData.delete(0, calbezaData.length());
			}
			try
			{
				// The marker is written even with no favourites, so the file holds at least "@,"
				// after a run that gets this far.
				osw.write(calbezaData + "@,");
			}
			catch(NullPointerException e)
			{
				e.printStackTrace();
			}
			osw.close();
			strim.close();
		}
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	/**
	 * Stores the text backupData writes (the overriding one on the home screen) under key.
	 */
	public void backUpFireBase(String key)
	{
		backupData();
		try
		{
			// One readLine gets the whole backup, because backupData writes it without a line
			// break.
			BufferedReader reader = new BufferedReader(new FileReader(Environment.getExternalStorageDirectory() + "/MarathiCalbeza/back_up.dat"));
			// setValue only starts the write; the toast below shows without waiting for Firebase
			// to confirm it.
			FirebaseDatabase.getInstance().getReference(key).setValue(reader.readLine());
			reader.close();
			Toast.makeText(getApplicationContext(), " बॅकअप सेव्ह झाला ", Toast.LENGTH_LONG).show();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Writes the text stored under key back into back_up.dat and applies it with restoreBackup.
	 */
	public void restoreFireBase(String key)
	{
		// The listener fires once with the current value at key and is then removed.
		FirebaseDatabase.getInstance().getReference(key).addListenerForSingleValueEvent(new ValueEventListener() {
			@Override
			public void onDataChange(DataSnapshot snapshot) {
				// Nothing is stored under key until a backup has been made.
				if (snapshot.getValue() == null)
				{
					Toast.makeText(getApplicationContext(), " बॅकअप सापडला नाही ", Toast.LENGTH_LONG).show();
					return;
				}
				try
				{
					// The file is written and closed before restoreBackup runs, so the helper sees
					// the downloaded text; an IOException here skips the restore and its toast.
					FileWriter writer = new FileWriter(Environment.getExternalStorageDirectory() + "/MarathiCalbeza/back_up.dat");
					writer.write(snapshot.getValue(String.class));
					writer.close();
					dbHelper.restoreBackup();
					Toast.makeText(getApplicationContext(), " बॅकअप रिस्टोर झाला ", Toast.LENGTH_LONG).show();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}

			@Override
			public void onCancelled(DatabaseError error) {
				// Called when the read is refused or fails; nothing local changes.
				Toast.makeText(getApplicationContext(), " बॅकअप रिस्टोर झाला नाही ", Toast.LENGTH_LONG).show();
			}
		});
	}
	TextView timeText, currentSetTimeView, turnOffAlarmView;
	SharedPreferences settingPrefs, timePrefs, turnOffPrefs, colorPrefs, suvichColorPrefs;
	/**
	 * Each editor is taken once in onCreate and reused; the listeners call clear() before put, so
	 * a save leaves only the new keys in that file.
	 */
	SharedPreferences.Editor settingEditor, timeEditor, turnOffEditor, colorEditor, suvichColorEditor;
	@Override
	public void onBackPressed()
	{
		finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_main);

		mainBackground = (LinearLayout)findViewById(R.id.main_background);
		context=this;
		networkChecker = new NetworkHelper();

		// Must be set before the scheduleAlarm or cancelAlarm calls later in onCreate, which use
		// alarmManager and alarmPendingIntent.
		alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		notifyIntent = new Intent(context, NotifyService.class);
		alarmPendingIntent = PendingIntent.getService(context, 0, notifyIntent, 0);

		// The files hold: "time" has hour/minute/am_pm, "turnOFF" has the on/off flag, "color" has
		// ColorNo, "suvi_color" has backColorNo, and "setting" has the font sizes.
		settingPrefs = getApplicationContext().getSharedPreferences("setting",MODE_PRIVATE);
		timePrefs = getApplicationContext().getSharedPreferences("time",MODE_PRIVATE);
		turnOffPrefs = getApplicationContext().getSharedPreferences("turnOFF",MODE_PRIVATE);
		colorPrefs = getApplicationContext().getSharedPreferences("color",MODE_PRIVATE);
		suvichColorPrefs = getApplicationContext().getSharedPreferences("suvi_color",MODE_PRIVATE);

		settingEditor = settingPrefs.edit();
		timeEditor = timePrefs.edit();
		turnOffEditor = turnOffPrefs.edit();
		colorEditor = colorPrefs.edit();
		suvichColorEditor = suvichColorPrefs.edit();

		timeText = (TextView) findViewById(R.id.timeText);
		currentSetTimeView = (TextView) findViewById(R.id.current_set_time);
		turnOffAlarmView = (TextView) findViewById(R.id.turnOffDailyAlarm);

		sharedAppLayout = (LinearLayout)findViewById(R.id.shared_app);
		notificationCheckBox = (CheckBox)findViewById(R.id.chkAndroid);

		colorSettingsLayout = (LinearLayout)findViewById(R.id.color_settings_layout);
		otherAppLayout = (LinearLayout)findViewById(R.id.other_app);

		try
		{
			// am_pm and notificationState are read before any parsing, so they are set even if
			// parseInt throws below.
			hour = timePrefs.getString("hour", "");
			min = timePrefs.getString("minute", "");
			am_pm = timePrefs.getString("am_pm", "");
			notificationState = turnOffPrefs.getString("chkTrueORFalse", "");

			// A saved time is shown as it was stored; with none saved, 8:00 AM is used.
			if(!hour.equals(""))
			{
				// If either value fails to parse, the catch below leaves the remaining static time
				// fields at their earlier values.
				alarmHour = Integer.parseInt(hour);
				alarmMinute = Integer.parseInt(min);
				amPm = am_pm;
			}
			else
			{
				alarmHour = 8;
				alarmMinute = 0;
				amPm = "AM";
				// settingsInitialized is set only on this no-saved-time path, here and in
				// onResume.
				settingsInitialized = true;
			}
		}
		catch (NullPointerException e) 
		{
			e.printStackTrace();
		}
		catch (NumberFormatException e) 
		{
			e.printStackTrace();
		}

		fontLayout = (LinearLayout) findViewById(R.id.fontLayout);
		timeLayout = (LinearLayout) findViewById(R.id.timeLayout);
		notificationLayout = (LinearLayout) findViewById(R.id.notificationLaout);
		aboutLayout = (LinearLayout) findViewById(R.id.aboutLayout);

		// Shows the hour and minute as raw numbers, so 8:05 reads as "8 : 5".
		currentSetTimeView.setText(" सध्या सेट केलेली वेळ :" + alarmHour +" : " + alarmMinute + " " + amPm);

		// Only the exact string turnOFF disables the alarm; an empty flag, as on first launch,
		// schedules it.
		if(notificationState.equals("turnOFF"))
		{
			turnOffAlarmView.setText(R.string.settings_notification_off);
			notificationCheckBox.setChecked(false);
			cancelAlarm();

		}
		else
		{
			turnOffAlarmView.setText(R.string.settings_notification_on);
			notificationCheckBox.setChecked(true);
			scheduleAlarm();
		}

		sharedAppLayout.setOnClickListener(new ShareAppClickListener());
		findViewById(R.id.restore_backup).setOnClickListener(new FaceClickListener(this));

		otherAppLayout.setOnClickListener(new OtherAppsClickListener());

		notificationCheckBox.setOnClickListener(new NotificationToggleListener());

		calbezaTextSizeView = (TextView) findViewById(R.id.calbeza_text_size);

		aboutLayout.setOnClickListener(new AboutClickListener());
		colorSettingsLayout.setOnClickListener(new ColorDialogClickListener());
		fontLayout.setOnClickListener(new FontSizeClickListener());

		Calendar cal = Calendar.getInstance();
		// Calendar.HOUR is the 12-hour field, 0 to 11.
		currentHour = cal.get(Calendar.HOUR);
		currentMinute = cal.get(Calendar.MINUTE);

		// showDialog(0) leads to onCreateDialog case 0. The Activity keeps that dialog after the
		// first call, so later taps reuse it without rebuilding it from the current alarm time.
		timeLayout.setOnClickListener(new ShowDialogClickListener());
	}
	private class ShareAppClickListener implements OnClickListener
	{
		@Override
		public void onClick(View v) {
			shareApp("");
		}
	}

	private class OtherAppsClickListener implements OnClickListener
	{
		@Override
		public void onClick(View v) {
			openStoreListing();
		}
	}

	private class NotificationToggleListener implements OnClickListener
	{
		@Override
		public void onClick(View v) {
			// The checkbox has already toggled when onClick runs, so isChecked is the new state.
			boolean checked = ((CheckBox) v).isChecked();

			if(checked)
			{
				turnOffAlarmView.setText(R.string.settings_notification_on);
				turnOffEditor.clear();
				// Saved as the string turnON or turnOFF; onCreate and onResume test only for
				// turnOFF.
				turnOffEditor.putString("chkTrueORFalse", "turnON");
				turnOffEditor.commit();
				scheduleAlarm();
			}
			else
			{
				turnOffAlarmView.setText(R.string.settings_notification_off);
				turnOffEditor.clear();
				turnOffEditor.putString("chkTrueORFalse", "turnOFF");
				turnOffEditor.commit();
				cancelAlarm();
			}
		}
	}

	/**
	 * Cancels without touching the turnOFF file; callers save the flag themselves.
	 */
	public void cancelAlarm()
	{
		alarmManager.cancel(alarmPendingIntent);
	}
	private class FontSizeClickListener implements OnClickListener
	{
		@Override
		public void onClick(View v) {
			showFontSizeDialog();
		}

	}
	private class AboutClickListener implements OnClickListener
	{
		@Override
		public void onClick(View v) {
			showAboutDialog();
		}

	}
	private class ColorDialogClickListener implements OnClickListener
	{
		@Override
		public void onClick(View v) {
			showColorDialog();
		}

	}

	private class ShowDialogClickListener implements OnClickListener
	{
		@Override
		public void onClick(View v) {
			showDialog(0);
		}
	}

	/**
	 * Asks before resetting colours; No only dismisses.
	 */
	public void showColorConfirmDialog()
	{
		AlertDialog.Builder builder=new AlertDialog.Builder(SettingsMain.this);
		builder.setIcon(R.drawable.desk_icon_46);
		builder.setTitle("कलर सेटिंग ");
		builder.setMessage("तुम्हाला पहिल्यासारखी कलर सेटिंग हवी आहे का ?");
		// The fully qualified name refers to the package-level ResetColorsDialogListener, built
		// with this activity, not the inner class of the same name.
		builder.setPositiveButton(" हो ", new com.talleria.ResetColorsDialogListener(this));
		builder.setNegativeButton(" नाही ", new DeclineResetDialogListener());
		builder.create();
		builder.show();
	}
	public void showFontConfirmDialog()
	{
		AlertDialog.Builder builder=new AlertDialog.Builder(SettingsMain.this);
		builder.setIcon(R.drawable.desk_icon_46);
		builder.setTitle("फॉन्ट साइज ");
		builder.setMessage("तुम्हाला पहिल्यासारखी फॉन्ट साइज हवी आहे का ?");
		// Uses the inner ResetFontsDialogListener, which restores the default sizes.
		builder.setPositiveButton(" हो ", new ResetFontsDialogListener());
		builder.setNegativeButton(" नाही ", new DeclineResetDialogListener());
		builder.create();
		builder.show();
	}
	/**
	 * Schedules the daily alarm for alarmHour:alarmMinute and tells the user the time set.
	 */
	public void showAlarmDialog()
	{
		// Reads alarmHour and alarmMinute at call time, so they must already hold the new time
		// when this runs.
		scheduleAlarm();
		AlertDialog.Builder builder=new AlertDialog.Builder(SettingsMain.this);
		builder.setIcon(R.drawable.desk_icon_46);
		builder.setTitle(" रोजचा सुविचार ");
		builder.setMessage("रोजच्या सुविचाराची वेळ सेट केली : " + alarmHour + " : " + alarmMinute + " " + amPm);
		builder.setNegativeButton(" बंद करा ", new CloseDialogListener());
		builder.create();
		builder.show();
	}
	LinearLayout colorSettingsLayout;
	
	public void showColorDialog()
	{
		AlertDialog.Builder builder=new AlertDialog.Builder(SettingsMain.this);
		LayoutInflater inflater= (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout=inflater.inflate(R.layout.color_layout,(ViewGroup)findViewById(R.id.my_color_settings));

		TextView changeColor = (TextView)layout.findViewById(R.id.change_color);
		TextView defaultColor = (TextView)layout.findViewById(R.id.default_color);
		TextView changeSuvichColor = (TextView)layout.findViewById(R.id.change_main_suvi_color);

		// As with the colour reset, these fully qualified names select package-level listener
		// classes that receive this activity.
		changeSuvichColor.setOnClickListener(new com.talleria.OpenCalbezaColorClickListener(this));
		changeColor.setOnClickListener(new com.talleria.OpenBackColorClickListener(this));
		// Default opens showColorConfirmDialog before anything is reset.
		defaultColor.setOnClickListener(new ColorConfirmClickListener());

		builder.setIcon(R.drawable.desk_icon_46);
		builder.setTitle(" कलर सेटिंग्स ");
		builder.setView(layout);
		builder.setNegativeButton(" बंद करा ",new CloseColorDialogListener());
		builder.create();
		builder.show();
	}
	/**
	 * Shows about_us_layout in a dialog with a bold coloured title built from HTML.
	 */
	public void showAboutDialog()
	{
		AlertDialog.Builder builder=new AlertDialog.Builder(SettingsMain.this);
		LayoutInflater inflater= (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout=inflater.inflate(R.layout.about_us_layout,(ViewGroup)findViewById(R.id.about_layout_dialog));

		builder.setIcon(R.drawable.desk_icon_46);
		builder.setTitle(Html.fromHtml("<b>" + "<font color='#FF7F27'> आमच्या विषयी  </font>" + "</b>"));
		builder.setView(layout);
		builder.setNegativeButton(" बंद करा ",new CloseDialogListener());
		builder.create();
		builder.show();
	}
	/**
	 * Defaults 13, 20 and 17, which ResetFontsDialogListener restores; static, so the values stay
	 * in the process after this screen closes.
	 */
	public static int categoryFontSize = 13, calbezaFontSize = 20, authorFontSize = 17;

	public static boolean settingsInitialized = false, colorsReset = false;

	/**
	 * Static alarm time read by scheduleAlarm and the TimePickerDialog; onCreate and onResume set
	 * it from the time file, or to 8:00.
	 */
	public static int alarmHour, alarmMinute;
	int currentHour, currentMinute;
	public static String amPm;
	/**
	 * Builds a dialog with three seek bars, one per font size, each bound to its static size
	 * field.
	 */
	public void showFontSizeDialog()
	{
		AlertDialog.Builder builder=new AlertDialog.Builder(SettingsMain.this);
		LayoutInflater inflater= (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout=inflater.inflate(R.layout.activity_dialog,(ViewGroup)findViewById(R.id.layout_dialog));
		TextView category = (TextView)layout.findViewById(R.id.txtItem1);
		TextView calbeza = (TextView)layout.findViewById(R.id.txtItem2);
		TextView author = (TextView)layout.findViewById(R.id.txtItem3);
		TextView defaultSize = (TextView)layout.findViewById(R.id.default_size);
		defaultSize.setOnClickListener(new FontConfirmClickListener(this));
		categorySeekBar = (SeekBar)layout.findViewById(R.id.seekBar1);
		calbezaSeekBar = (SeekBar)layout.findViewById(R.id.seekBar2);
		authorSeekBar = (SeekBar)layout.findViewById(R.id.seekBar3);
		// Bars start at the current in-memory sizes, and their labels show the same numbers.
		categorySeekBar.setProgress(categoryFontSize);
		calbezaSeekBar.setProgress(calbezaFontSize);
		authorSeekBar.setProgress(authorFontSize);
		category.setText("Category Font Size : " + categoryFontSize + "px");
		calbeza.setText("Calbeza Font Size : " + calbezaFontSize + "px");
		author.setText("Author Font Size : " + authorFontSize + "px");
		builder.setIcon(R.drawable.desk_icon_46);
		builder.setTitle(Html.fromHtml("<b>" + "<font color='#FF7F27'>फॉन्ट साइज बदला</font>" + "</b>"));
		builder.setView(layout);
		// Listeners are attached after setProgress, so the initial positions do not pass through
		// them.
		categorySeekBar.setOnSeekBarChangeListener(new CategoryFontSeekListener(category));
		calbezaSeekBar.setOnSeekBarChangeListener(new CalbezaFontSeekListener(calbeza));
		authorSeekBar.setOnSeekBarChangeListener(new AuthorFontSeekListener(author));
		// Only Save writes the sizes to the setting file.
		builder.setPositiveButton(" सेव्ह ",new CommitSettingsDialogListener());
		builder.setNegativeButton(" कॅन्सल ",new CancelDialogListener());
		builder.create();
		builder.show();
	}
	private class CategoryFontSeekListener implements SeekBar.OnSeekBarChangeListener
	{
		final TextView label;

		CategoryFontSeekListener(TextView label)
		{
			this.label = label;
		}

		@Override
		public void onProgressChanged(SeekBar seek, int newProgress, boolean fromUserTouch) 
		{
			// The static size changes on every move of the bar, before Save or Cancel is pressed.
			categoryFontSize = newProgress;
			label.setText("Category Font Size : " + categoryFontSize + "px");
		}
		@Override
		public void onStartTrackingTouch(SeekBar seek) {
		}
		@Override
		public void onStopTrackingTouch(SeekBar seek) {
		}
	}
	private class CloseDialogListener implements DialogInterface.OnClickListener
	{
		public void onClick(DialogInterface dialog, int which) 
		{
			dialog.dismiss();
		}
	}
	private class DeclineResetDialogListener implements DialogInterface.OnClickListener
	{
		public void onClick(DialogInterface dialog, int which) 
		{
			dialog.dismiss();
		}
	}
	private class CloseColorDialogListener implements DialogInterface.OnClickListener
	{
		public void onClick(DialogInterface dialog, int which) 
		{
			dialog.dismiss();
		}
	}
	
	public static String colorNo, savedAmPm;
        int savedColor;

	/**
	 * Saves the three static sizes as decimal strings under category, calbeza and author,
	 * replacing the file's contents.
	 */
	private class CommitSettingsDialogListener implements DialogInterface.OnClickListener
	{
		public void onClick(DialogInterface dialog, int which) 
		{
			settingEditor.clear();
			settingEditor.putString("category", categoryFontSize + "");
			settingEditor.putString("calbeza", calbezaFontSize + "");
			settingEditor.putString("author", authorFontSize + "");
			settingEditor.commit();
			Toast toast = Toast.makeText(getApplicationContext(), "फॉन्ट साइज बदला ...", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, -50);
			toast.show();
			dialog.dismiss();
		}
	}

	private class ResetColorsDialogListener implements DialogInterface.OnClickListener
	{
		/**
		 * Clearing both files empties ColorNo and backColorNo, so onPostResume then clears the
		 * main background.
		 */
		public void onClick(DialogInterface dialog, int which) 
		{
			colorEditor.clear();
			suvichColorEditor.clear();
			colorEditor.commit();
			suvichColorEditor.commit();
			onPostResume();
			Toast toast = Toast.makeText(getApplicationContext(), " कलर सेटिंग पहिल्या सारखी ", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, -50);
			toast.show();
			dialog.dismiss();
		}
	}

	private class ResetFontsDialogListener implements DialogInterface.OnClickListener
	{
		public void onClick(DialogInterface dialog, int which) 
		{
			// Same numbers as the field defaults; clearing the setting file removes the saved
			// sizes.
			categoryFontSize = 13;
			calbezaFontSize = 20;
			authorFontSize = 17;
			settingEditor.clear().commit();
			Toast toast = Toast.makeText(getApplicationContext(), " फॉन्ट साइज पहिल्या सारखी ", Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, -50);
			toast.show();
			dialog.dismiss();
		}
	}

	private class CalbezaFontSeekListener implements SeekBar.OnSeekBarChangeListener
	{
		final TextView label;

		CalbezaFontSeekListener(TextView label)
		{
			this.label = label;
		}

		@Override
		public void onProgressChanged(SeekBar seek, int newProgress, boolean fromUserTouch) 
		{
			calbezaFontSize = newProgress;
			label.setText("Calbeza Font Size : " + calbezaFontSize + "px");
		}
		@Override
		public void onStartTrackingTouch(SeekBar seek) {
		}
		@Override
		public void onStopTrackingTouch(SeekBar seek) {
		}
	}
	private class AuthorFontSeekListener implements SeekBar.OnSeekBarChangeListener
	{
		final TextView label;

		AuthorFontSeekListener(TextView label)
		{
			this.label = label;
		}

		@Override
		public void onProgressChanged(SeekBar seek, int newProgress, boolean fromUserTouch) 
		{
			authorFontSize = newProgress;
			label.setText("Author Font Size : " + authorFontSize + "px");
		}
		@Override
		public void onStartTrackingTouch(SeekBar seek) {
		}
		@Override
		public void onStopTrackingTouch(SeekBar seek) {
		}
	}
	private class OpenCalbezaColorClickListener implements OnClickListener
	{
		@Override
		public void onClick(View view) 
		{
			// Starts the picker at opaque black, 0xff000000. The chosen ARGB int is saved in
			// decimal and is negative when the alpha byte is high: opaque black is stored as
			// -16777216.
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(context, 0xff000000, new AmbilWarnaDialog.OnAmbilWarnaListener() {
				@Override
				public void onOk(AmbilWarnaDialog dialog, int color) {
					// color is the color selected by the user.
					suvichColorEditor.clear();
					suvichColorEditor.putString("backColorNo", color+"");
					suvichColorEditor.commit();
					// Repaints only the background from ColorNo; the colour saved here is not
					// applied on this screen.
					onPostResume();
				}

				@Override
				public void onCancel(AmbilWarnaDialog dialog) {
				}
			});
			
			dialog.show();
		}
	}
	private class OpenBackColorClickListener implements OnClickListener
	{
		@Override
		public void onClick(View view) 
		{

			// Same format as the text-colour picker, but under ColorNo in the "color" file, which
			// onResume applies to mainBackground.
			AmbilWarnaDialog dialog = new AmbilWarnaDialog(context, 0xff000000, new AmbilWarnaDialog.OnAmbilWarnaListener() {
				@Override
				public void onOk(AmbilWarnaDialog dialog, int color) {
					// color is the color selected by the user.
					colorEditor.clear();
					// Decimal string of the chosen ARGB colour; onPostResume and onResume parse it
					// back.
					colorEditor.putString("ColorNo", color + "");
					colorEditor.commit();
					onPostResume();
				}

				@Override
				public void onCancel(AmbilWarnaDialog dialog) {
				}
			});

			dialog.show();
		}
	}
	private class ColorConfirmClickListener implements OnClickListener
	{
		@Override
		public void onClick(View view) 
		{
			showColorConfirmDialog();
		}
	}
	LinearLayout fontLayout, timeLayout, notificationLayout, aboutLayout, sharedAppLayout, otherAppLayout;
	CheckBox notificationCheckBox;

	/**
	 * Cancel only dismisses. The static sizes keep the values the bars were moved to, while the
	 * setting file keeps the old ones.
	 */
	private class CancelDialogListener implements DialogInterface.OnClickListener
	{
		public void onClick(DialogInterface dialog, int which) 
		{
			dialog.dismiss();

		}
	}

	@Override
	protected void onPostResume()
	{
		super.onPostResume();
		// The colour pickers and the colour reset call this too, so the chosen background shows
		// at once, and an empty ColorNo gives back the layout's own (none).
		colorNo = colorPrefs.getString("ColorNo", "");
		if(colorNo.equals(""))
		{
			mainBackground.setBackgroundResource(0);
		}
		else
		{
			// parseInt reads the signed decimal the pickers saved; for example, -16777216 gives
			// opaque black.
			mainBackground.setBackgroundColor(Integer.parseInt(colorNo));
		}
	}

	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog = null;
		switch (id)
		{
			case 0:
				// The picker takes alarmHour as an hour of day, 0 to 23; false asks for AM/PM
				// display.
				dialog = new TimePickerDialog(this, timeSetListener, alarmHour, alarmMinute, false);
				break;
			default:
				dialog = null;
		}
		return dialog;
	}

	/**
	 * Rereads the time file and flag each time the screen returns. With a saved time it
	 * reschedules at once; amPm is reassigned only on the no-saved-time path.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		try
		{
			hour = timePrefs.getString("hour", "");
			min = timePrefs.getString("minute", "");
			am_pm = timePrefs.getString("am_pm", "");
			notificationState = turnOffPrefs.getString("chkTrueORFalse", "");

			if(!hour.equals(""))
			{
				alarmHour = Integer.parseInt(hour);
				alarmMinute = Integer.parseInt(min);
				scheduleAlarm();
			}
			else
			{
				alarmHour = 8;
				alarmMinute = 0;
				amPm = "AM";
				settingsInitialized = true;
			}
			// Runs after the saved-time branch, so a turnOFF flag cancels the alarm just scheduled
			// and the final state always follows the flag.
			if(notificationState.equals("turnOFF"))
			{
				turnOffAlarmView.setText(R.string.settings_notification_off);
				notificationCheckBox.setChecked(false);
				cancelAlarm();
			}
			else
			{
				turnOffAlarmView.setText(R.string.settings_notification_on);
				notificationCheckBox.setChecked(true);
				scheduleAlarm();
			}
			// An empty ColorNo leaves the background as it is; onPostResume clears it in that
			// case.
			colorNo = colorPrefs.getString("ColorNo", "");
			if(colorNo.equals(""))
			{
			}
			else
			{
				savedColor = Integer.parseInt(colorNo);
				mainBackground.setBackgroundColor(savedColor);
			}
		}
		catch (NullPointerException e) 
		{
			e.printStackTrace();
		}
		catch (NumberFormatException e) 
		{
			e.printStackTrace();
		}
		// This calls Activity's onPostResume, not the override above; the framework still calls
		// the override after onResume returns.
		super.onPostResume();
	}
}
