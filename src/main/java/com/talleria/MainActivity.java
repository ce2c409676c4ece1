/*
 * Shows one thought with its category and author on the main screen. The text comes from the
 * launching intent's extras, from the "MyPref" preferences, or from a random database row that is
 * then saved back to those preferences. onCreate sets up notification handling, ads, views, font
 * sizes and colours, and onPostResume calls onCreate again before reapplying fonts and colours
 * from preferences. backupData writes favourites and the two colour values to a file on external
 * storage on pause, resume, post-resume and exit. A back press shows an interstitial ad, and the
 * process exits only if a second press comes within three seconds.
 */
package com.talleria;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.calbeza.data.Calbeza;
import com.calbeza.data.CalbezaDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Overrides backupData from SettingsMain, so the superclass and this screen share one backup
 * routine.
 */
@SuppressLint("NewApi")
public class MainActivity extends SettingsMain
{

	/* constants */
	static final String dataUrl = "https://files.example/marathi/marathi_date/marathi_date.txt";
	/* This Timer is set when the backPress is pressed for the first time. Then
	 if it is back Pressed again before 3 secs. then the app exits. If timeout
	 expires and this doesn't happen then a user has to start again counting 3 secs. */
	Timer exitTimer = new Timer();

	/* TimerTask objects */
	TimerTask exitTask;

	/* Flags */
	static Boolean backPressedOnce = false;
	/**
	 * Static, so it outlives this instance for the life of the process; once set, any later
	 * instance launched with FLAG_ACTIVITY_REORDER_TO_FRONT finishes at once.
	 */
	private static boolean alreadyLaunched = false;

	/* SharedPreferences  */
	SharedPreferences myPrefs;
	/**
	 * Font sizes are stored here as decimal strings under "category", "calbeza" and "author", and
	 * parsed with Integer.parseInt.
	 */
	SharedPreferences settingPrefs2;
	SharedPreferences timePrefs2;
	/**
	 * "ColorNo" in this file colours the whole-screen layout, while "backColorNo" in
	 * suviColorPrefs colours the rounded thought box; both are decimal int strings.
	 */
	SharedPreferences colorPrefs;
	SharedPreferences suviColorPrefs;

	/* Views */
	TextView suviText ;
	/**
	 * These three views are also what shareApp reads, so whatever they display is exactly what
	 * gets shared.
	 */
	TextView categoryText ;
	TextView authorText ;
	LinearLayout backgroundLayout;
	LinearLayout suviBackgroundLayout;

	/* Context objects */
	Context context2;

	/* Progressdialog object */
	ProgressDialog progressDialog ;

	/* Database Object */ 
	CalbezaDatabase database = new CalbezaDatabase(this);

	/* Calbeza object */
	Calbeza currentCalbeza;
	/**
	 * Holds Calbeza rows; elements are cast when read.
	 */
	ArrayList favourites;

	/* Retrieved Values and String keys */
	String categorySizeText;
	String authorSizeText;
	String calbezaSizeText;
	String receivedText;
	String receivedCategory;
	String receivedAuthor;
	String keyName;
	String catName;
	String authorName;
	String defaultTitle = "Calbeza";
	String authorId;
	/**
	 * Static and public, holding the id of the thought on screen, taken from preferences, from the
	 * intent's "generatedID" extra, or from the random pick.
	 */
	public static String suviId;

	/* Other objects */
	int currentColor;
	/**
	 * Static strings parsed with Integer.parseInt and used directly as colour ints; backupData and
	 * applySavedColors both overwrite them.
	 */
	public static String colorNo2;
	public static String backColorNo;
	private InterstitialAd interstitialAd;

	private GoogleApiClient apiClient;

	/* GridView object */
	GridView gridView;

	/* CountDownTimer for the Exit Ad*/
	private CountDownTimer countDownTimer;
	/**
	 * Stored with timerRunning so onResume can restart a countdown of the same length after
	 * onPause cancels it.
	 */
	long timerMillis;
	boolean timerRunning;

	/**
	 * Four labels handed to HomeGridAdapter; their order is the order of the grid cells.
	 */
	static final String[] gridLabels = new String[] {
		"विचारवंत",
		"सुविचार",
		"विभाग",
		"आवडते सुविचार "
	};

	/* Resets the interstitial Ad Timer */
	private void resetTimer(final long timerMillis) {
		// The field is null on the very first call; any earlier timer is cancelled so two never
		// run together.
		if(countDownTimer != null) {
			countDownTimer.cancel();
		}

		// timerMillis and 20 are passed to TickCountdownTimer; the new timer is not started here,
		// and startCountdown does that.
		countDownTimer = new TickCountdownTimer(MainActivity.this, timerMillis, 20);
	}

	/**
	 * newContext must be an Activity. The cast sits outside the try blocks, so any other context
	 * throws to the caller, and a finishing Activity gets no dialog. A payload with a big picture
	 * gets share, copy and cancel buttons, while any other payload gets a single Ok. Both dialogs
	 * are non-cancelable, so the user has to press a button.
	 */
	static void showNotificationDialog(final Context newContext , final OSNotificationOpenResult notify) {
		if(notify.notification.payload.bigPicture!=null){
			Activity ctx = (Activity) newContext;
			if (!ctx.isFinishing()) {
				try {
					new AlertDialog.Builder(newContext,R.style.AppCompatAlertDialogStyle)
					.setTitle(notify.notification.payload.title)
					.setMessage(notify.notification.payload.body)
					.setCancelable(false)
					.setPositiveButton("Share with image", new ShareImageClickListener(newContext, notify))
					.setNeutralButton("Copy",new Dialog.OnClickListener() {
						public void onClick(DialogInterface d, int which) {
							// The clipboard receives the title, a newline, a dash and the body,
							// e.g. "T\n-B".
							android.text.ClipboardManager clipboard = (android.text.ClipboardManager) newContext.getSystemService(Service.CLIPBOARD_SERVICE);
							clipboard.setText(notify.notification.payload.title +"\n-"+notify.notification.payload.body);
							d.dismiss();
						}
					})
					.setNegativeButton("Cancel", new Dialog.OnClickListener() {
						public void onClick(DialogInterface d, int which) {
							d.dismiss();
						} 
					})
					.create()
					.show();
					Log.d("fsf", "inside displayNotification try");
				}
				catch(Exception e) {
					e.printStackTrace();
					Log.d("fsf","inside displayNotification exception");
				}
			}
		}else{
			// Same cast and isFinishing guard as the big-picture branch above.
			Activity ctx = (Activity) newContext;
			if (!ctx.isFinishing()) {
				try {
					new AlertDialog.Builder(newContext,R.style.AppCompatAlertDialogStyle)
					.setTitle(notify.notification.payload.title)
					.setMessage(notify.notification.payload.body)
					.setCancelable(false)
					.setPositiveButton("Ok", new Dialog.OnClickListener() {
						public void onClick(DialogInterface d, int which) {
							d.dismiss();
						}
					})
					.create()
					.show();		
					Log.d("fsf","inside displayNotification try");
				}
				catch(Exception e) {
					e.printStackTrace();
					Log.d("fsf","inside displayNotification exception " + e.toString());
				}
			}
		}

	}

	/**Method to start the Calbeza App's share method **/
	private void shareApp(String sharedText) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		String subject = "सुविचार";
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
		// The text is the category label, the category, a comma, the thought, then the author
		// label and author, all read from the views at the moment of sharing.
		sharingIntent.putExtra(Intent.EXTRA_TEXT, "विभाग :-"+categoryText.getText().toString()+","+suviText.getText().toString()+"विचारवंत :-"+authorText.getText().toString());
		startActivity(Intent.createChooser(sharingIntent, " सुविचार  शेअर करा ... "));
	}

	private void startCountdown(final long timerMillis) {
		// The flag and length are recorded before starting so onResume can replay this countdown.
		timerRunning = true;
		this.timerMillis = timerMillis;

		//Resets the CountdownTimer
		resetTimer(this.timerMillis);

		//Starts the CountDownTimer
		countDownTimer.start();
	}

	// Loads a new interstitial ad and shows it
	private void loadAndShowAd() {

		// Requests a fresh ad and calls show straight after starting the load; onBackPressed uses
		// this only when no ad is loaded yet.
		AdRequest adRequest = new AdRequest.Builder()
		.build();

		interstitialAd.loadAd(adRequest);
		interstitialAd.show();
	}

	private void reloadAd() {
		// The guard skips a second request while one is in flight or an ad is already waiting.
		if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {

			AdRequest adRequest = new AdRequest.Builder()
			.build();

			// Begin loading your interstitial.
			interstitialAd.loadAd(adRequest);
		}

		// Starts a 0.5 second countdown
		startCountdown(500);
	}

	/**
	 * Method to backup Favourite Data
	 **/
	@Override
	public void backupData()
	{
		// initialize stringbuffer
		StringBuilder stringBuffer = new StringBuilder();

		// The file is rewritten in full each time: every favourite's toBackupString followed by a
		// comma, then "@", then "background,text" if either colour is non-empty. For example,
		// favourites "a" and "b" with colours "5" and "7" give "a,b,@5,7".
		try
		{
			// create a folder under
			new File(android.os.Environment.getExternalStorageDirectory()+"/MarathiCalbeza").mkdirs();

			File file = new File(android.os.Environment.getExternalStorageDirectory()+"/MarathiCalbeza/back_up.dat");

			// createNewFile does nothing if the file exists, and the FileOutputStream below
			// truncates it before writing.
			file.createNewFile();
			FileOutputStream fos = new FileOutputStream(file);
			OutputStreamWriter writer = new OutputStreamWriter(fos);

			// fetch all favourites
			favourites = database.getFavourites();

			// Exceptions from this block are caught here so execution still reaches the close
			// calls below.
			try{

				/* Get the saved color and color storage. */

				backColorNo = suviColorPrefs.getString("backColorNo", "");
				colorNo2 = colorPrefs.getString("ColorNo", "");

				// loop through the favourites and copy the fields into a stringbuilder object	
				if(favourites.size() > 0)
				{
					Log.d("Chapter Data", ""+currentCalbeza);
					for(Object favourite : favourites){
						stringBuffer.append(((Calbeza) favourite).toBackupString()+",");
					}
				}
				else{
					// if no favourites found, empty the `fav` field
					stringBuffer.delete(0, stringBuffer.length());
				}

				/* If the Debug Flag is not set, missing colors are taken from the backup tag. */
				if(!colorsReset){
					// Stored colors take priority; backupTag, read as "background,text", fills
					// only the empty ones and only when colorsReset is false. A tag without a comma
					// throws at [1], is caught below, and nothing is written.
					if(backColorNo.equals("") && !CalbezaDatabase.backupTag.equals("")){
						backColorNo = CalbezaDatabase.backupTag.split(",")[0].toString();
					}

					if(colorNo2.equals("") && !CalbezaDatabase.backupTag.equals("")){
						colorNo2 = CalbezaDatabase.backupTag.split(",")[1].toString();
					}
				}

				// With both colours empty, only the favourites and "@" are written, e.g. "a,b,@";
				// with one colour empty, the comma still appears, e.g. "a,b,@5,".
				if(backColorNo.equals("") && colorNo2.equals("")){
					// write the fav field into the backup file;
					writer.write(stringBuffer+"@");}
				else{
					// write the fav field into the backup file;
					writer.write(stringBuffer+"@"+backColorNo+","+colorNo2);
				}

			}catch(NullPointerException ne){
				ne.printStackTrace();
			}catch(ArrayIndexOutOfBoundsException af){
				af.printStackTrace();					
			}

			// Closing the writer flushes its buffered text into fos before fos itself is closed.
			writer.close();
			fos.close();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * A non-empty backupTag overrides the preferences here, whereas in backupData the preferences
	 * win. Any exception stops partway, so one layout may be coloured and the other not.
	 */
	public void applySavedColors(){		
		try {
			// A tag of literal "null" is not empty, so it takes the else branch. "null".split(",")
			// has one element, so colorRead[1] throws ArrayIndexOutOfBoundsException, which is
			// caught, and no colour is applied.
			if(CalbezaDatabase.backupTag.equals("")){
				/* Get and set the saved color and color storage. */

				backColorNo = suviColorPrefs.getString("backColorNo", "");

				if(!backColorNo.equals(""))
				{
					// The decimal string is used as the colour int directly, e.g. "5" becomes
					// colour value 5.
					currentColor =  Integer.parseInt(backColorNo);

					suviBackgroundLayout.setBackgroundColor(currentColor);
					// setBackgroundResource replaces the plain color just set; the cast below
					// needs tags_rounded_corners to inflate as a GradientDrawable, whose mutated
					// copy then takes the color, so later boxes still inflate with the default.
					suviBackgroundLayout.setBackgroundResource(R.drawable.tags_rounded_corners);

					GradientDrawable drawable = (GradientDrawable) suviBackgroundLayout
							.getBackground().mutate();
					drawable.setColor(currentColor);
				}

				colorNo2 = colorPrefs.getString("ColorNo", "");

				if(!colorNo2.equals("")){
					currentColor =  Integer.parseInt(colorNo2);
					backgroundLayout.setBackgroundColor(currentColor);
				}
			}else{
				/* Get and set the saved color and color storage. */
				String backupToColor = CalbezaDatabase.backupTag;

				// The tag must hold "background,text"; an input like "5,7" puts 5 on the rounded
				// box and 7 on the screen background.
				String[] colorRead = backupToColor.split(",");
				backColorNo = colorRead[0].toString();
				colorNo2 = colorRead[1].toString();

				currentColor =  Integer.parseInt(backColorNo);
				suviBackgroundLayout.setBackgroundColor(currentColor);
				suviBackgroundLayout.setBackgroundResource(R.drawable.tags_rounded_corners);

				GradientDrawable drawable = (GradientDrawable) suviBackgroundLayout
						.getBackground().mutate();
				drawable.setColor(currentColor);


				currentColor =  Integer.parseInt(colorNo2);
				backgroundLayout.setBackgroundColor(currentColor);

			}
		}catch(NullPointerException ne){
			ne.printStackTrace();
		}catch(NumberFormatException ne){
			ne.printStackTrace();
		}catch(ArrayIndexOutOfBoundsException af){
			af.printStackTrace();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// onPostResume also calls this with null, so everything below runs on every resume, not
		// only at creation.
		super.onCreate(savedInstanceState);

		/* Flags */


		if ( alreadyLaunched && (this.getIntent()!=null) && ( (this.getIntent().getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0)){
			//Is not the first launch of the activity and brought to front by the user.
			//finish this activity to show the old one.
			finish();
		}else{
			// The flag is set before any setup, so later instances brought to front by reorder
			// finish at once.
			alreadyLaunched = true;
			// One handler instance receives both opened and received notification events.
			NotificationHandler handler = new NotificationHandler(this);
			OneSignal.startInit(this)
			.setNotificationOpenedHandler(handler)
			.setNotificationReceivedHandler(handler)
			.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
			.init();

			try {
				PackageInfo pInfo = getPackageManager().getPackageInfo(
						getPackageName(), 0);

				// The installed version name is sent as a OneSignal tag; if the package lookup
				// fails, the tag is skipped and start-up continues.
				OneSignal.sendTag("version_name", pInfo.versionName);
			} catch (Exception e) {
				e.printStackTrace();
			}

			MobileAds.initialize(getApplicationContext(),
					getString(R.string.app_id));

			// The layout must be set before the findViewById calls below, or they return null.
			setContentView(R.layout.main_grid_layout);

			backgroundLayout = ((LinearLayout) findViewById(R.id.main_background));
			suviBackgroundLayout =  ((LinearLayout) findViewById(R.id.main_suvi_background));

			context2 = this;

			// This replaces the database object built at field initialisation with one built after
			// super.onCreate.
			database = new CalbezaDatabase(this);

			// The dialog is configured here but not shown anywhere in this class.
			progressDialog = new ProgressDialog(this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);		
			progressDialog.setIndeterminate(true);

			suviText =  (TextView)findViewById(R.id.textView1);
			categoryText = (TextView)findViewById(R.id.category_txt);
			authorText = (TextView)findViewById(R.id.authorTxt);

			myPrefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
			// This editor is used only in the random-pick branch below and is committed at its
			// end.
			final SharedPreferences.Editor editor = myPrefs.edit();

			settingPrefs2 = getApplicationContext().getSharedPreferences("setting" , MODE_PRIVATE);
			timePrefs2 = getApplicationContext().getSharedPreferences("time" , MODE_PRIVATE);

			colorPrefs = getApplicationContext().getSharedPreferences("color" , MODE_PRIVATE);
			suviColorPrefs = getApplicationContext().getSharedPreferences("suvi_color" , MODE_PRIVATE); 

			NotificationManager mNotificationManager = (NotificationManager) context2.getSystemService(Context.NOTIFICATION_SERVICE);
			// Removes the notification with id 1, if it is showing.
			mNotificationManager.cancel(1);

			categorySizeText = settingPrefs2.getString("category" , "");
			calbezaSizeText = settingPrefs2.getString("calbeza" , "");
			authorSizeText =  settingPrefs2.getString("author" , "");

			// Even on the onCreate(null) call from onPostResume, getIntent still returns the
			// launch intent, so the same extras are read again.
			Bundle paramBundle = getIntent().getExtras();

			int categFontSize;
			int suviFontSize;
			int authorFontSize;

			try 	
			{
				keyName = myPrefs.getString("key_name", "");
				catName = myPrefs.getString("cat_name", "");
				authorName = myPrefs.getString("author_name", "");

				suviId = myPrefs.getString("suvi_id", "");
				authorId = myPrefs.getString("author_id", "");

				// Sizes apply only when all three are set. All three are parsed before any is
				// applied, so one non-numeric value leaves every size at its default and also
				// skips the setText below.
				if(!categorySizeText.equals("") && !calbezaSizeText.equals("") && !authorSizeText.equals("")){
					categFontSize = Integer.parseInt(categorySizeText);
					suviFontSize = Integer.parseInt(calbezaSizeText);
					authorFontSize = Integer.parseInt(authorSizeText);

					categoryText.setTextSize(categFontSize);
					suviText.setTextSize(suviFontSize);
					authorText.setTextSize(authorFontSize);
				}

				suviText.setText(keyName);

			}
			catch(NullPointerException ne){
				ne.printStackTrace();
			}catch(NumberFormatException ne){
				ne.printStackTrace();
			}catch(ArrayIndexOutOfBoundsException af){
				af.printStackTrace();
			}

			try {

				// The database is initialised and the backup restored before backupTag is read
				// below.
				database.initDatabase();
				database.restoreBackup();

				// Both branches do the same thing, because applySavedColors checks the tag itself.
				if(CalbezaDatabase.backupTag.equals("null") || CalbezaDatabase.backupTag.equals("")){ // check if backupTag contains any tag or not
					applySavedColors();
				}else{
					applySavedColors();
				}			

			}catch(NullPointerException ne){
				ne.printStackTrace();
			}catch(NumberFormatException ne){
				ne.printStackTrace();
			}catch(ArrayIndexOutOfBoundsException af){
				af.printStackTrace();
			}

			try{

				// An empty or literal "null" keyName means no thought was saved yet, so the random
				// branch picks one.
				if(!keyName.equals("") && !keyName.equals("null")){
					// Intent extras take priority over saved preferences; note the extras branch
					// decorates the category with "** -- " and the saved branch with "*-- ".
					if(paramBundle != null)
					{
						receivedText = paramBundle.getString("data1");
						receivedCategory = paramBundle.getString("cat_name");
						receivedAuthor = paramBundle.getString("author_name");

						suviId = paramBundle.getString("generatedID");

						authorId = paramBundle.getString("author_id");

						suviText.setText(receivedText);
						categoryText.setText("** -- "+receivedCategory+" -- **");
						authorText.setText(receivedAuthor);

					}
					else
					{
						Log.d("latestCalbeza  "," Is Not Null");

						suviText.setText(keyName);
						categoryText.setText("*-- " +catName + " --*");
						authorText.setText(authorName);
					}
				}
				else
				{
					// nextInt(1125) yields 0 to 1124, so a draw of 42 looks up id "42".
					int maximum = 1125;

					Random rand = new Random();
					int  n = rand.nextInt(maximum);

					currentCalbeza = new Calbeza();

					String ids = ""+n;

					currentCalbeza  = database.getCalbezaById(ids);
					suviId = ids;

					// A NullPointerException from these lookups is caught below, which skips the
					// remaining steps and the commit.
					String categoryId = currentCalbeza.getCategoryId();
					String authorId = currentCalbeza.getAuthorId();					

					suviText.setText(currentCalbeza.getText());
					// Saving id, text, category and author makes the next launch take the
					// saved-preferences branch and show the same thought.
					editor.putString("suvi_id", ids);
					editor.putString("key_name", currentCalbeza.getText());

					// currentCalbeza is reused for the category row and then the author row, so
					// categoryId and authorId must be read from the thought before these lookups.
					currentCalbeza = database.getCategoryById(categoryId);
					categoryText.setText("*-- " + currentCalbeza.getCategoryName() + " --*");
					editor.putString("cat_name", currentCalbeza.getCategoryName());

					currentCalbeza = database.getAuthorById(authorId);
					authorText.setText(currentCalbeza.getAuthorName());
					editor.putString("author_name", currentCalbeza.getAuthorName());
					editor.putString("author_id", currentCalbeza.getAuthorId());

					// commit writes synchronously, so the values are on disk before onCreate
					// returns.
					editor.commit();
				}

			}catch(NullPointerException ne){
				ne.printStackTrace();
			} catch(NumberFormatException ne){
				ne.printStackTrace();
			}catch(ArrayIndexOutOfBoundsException af){
				af.printStackTrace();
			}

			gridView = (GridView) findViewById(R.id.gridView1);
			gridView.setAdapter(new HomeGridAdapter(this, gridLabels));

			/* Attach and implements a LongClickListener to the Calbeza Text */
			suviText.setOnLongClickListener(new FaceLongClickListener(this));	

			// A tap on the thought opens TodaysThoughtsLauncher, and a long press goes to
			// FaceLongClickListener.
			suviText.setOnClickListener(new TodaysThoughtsLauncher(this));

			// onPostResume reruns onCreate, so the client that onStart connected is kept for onStop.
			if(apiClient == null){
				apiClient = new GoogleApiClient.Builder(this)
				.addApi(AppIndex.API).build();
			}

			// A new ad object is built on every pass through onCreate, including each one from
			// onPostResume.
			interstitialAd = new InterstitialAd(this);

			interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));

			// Load the interstitial ad.
			reloadAd();

			// initialize and attach the AdListener
			interstitialAd.setAdListener(new ExitAdListener(this));
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_menu, menu);
		// The menu resource is shared with other screens, and item5 and item6 are hidden only
		// here.
		menu.findItem(R.id.item5).setVisible(false);
		menu.findItem(R.id.item6).setVisible(false);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		boolean returnVal = true;

		try{
			// item1 opens SettingsMain and item2 opens SubmitCalbeza; any other id goes to the
			// superclass.
			switch (item.getItemId()) {
			case R.id.item1:
				Intent settingsIntent = new Intent(MainActivity.this,
						SettingsMain.class);

				startActivity(settingsIntent);

				break;

			case R.id.item2:
				Intent submissionForm = new Intent(MainActivity.this,
						SubmitCalbeza.class);

				startActivity(submissionForm);

				break;
			default:
				returnVal = super.onOptionsItemSelected(item);
				break;
			}

		}
		catch(NumberFormatException ne){
			ne.printStackTrace();
			returnVal = false;
		}

		return returnVal;
	}


	@Override
	protected void onPause() {
		// Cancelling before super.onPause stops the countdown from ticking while paused; onResume
		// restarts it from timerMillis.
		countDownTimer.cancel();
		super.onPause();

		try{
			// Colours are reapplied from preferences only here, ignoring backupTag, unlike
			// applySavedColors.
			backupData();

			backColorNo = suviColorPrefs.getString("backColorNo", "");

			if(!backColorNo.equals(""))
			{
				currentColor =  Integer.parseInt(backColorNo);
				suviBackgroundLayout.setBackgroundColor(currentColor);
				suviBackgroundLayout.setBackgroundResource(R.drawable.tags_rounded_corners);

				GradientDrawable drawable = (GradientDrawable) suviBackgroundLayout
						.getBackground().mutate();
				drawable.setColor(currentColor);
			}

			colorNo2 = colorPrefs.getString("ColorNo", "");

			if(!colorNo2.equals("")){
				currentColor =  Integer.parseInt(colorNo2);
				backgroundLayout.setBackgroundColor(currentColor);
			}

		}catch(NullPointerException ne){
			ne.printStackTrace();
		}catch(NumberFormatException ne){
			ne.printStackTrace();
		}catch(ArrayIndexOutOfBoundsException af){
			af.printStackTrace();
		}
	}	

	@Override
	protected void onPostResume()
	{ 
		// Reruns all of onCreate on every resume: listeners, the ad object and the stored text are
		// rebuilt, and an instance launched with FLAG_ACTIVITY_REORDER_TO_FRONT finishes here.
		onCreate(null);

		try{

			// The fonts and colours reread below pick up changes made in other screens while this
			// one was paused.
			backupData();

			// read sharedPreferences
			keyName = myPrefs.getString("key_name", "");
			catName = myPrefs.getString("cat_name", "");
			authorName = myPrefs.getString("author_name", "");

			// `setting` sharedPreference - for font-size
			categorySizeText = settingPrefs2.getString("category" , "");
			calbezaSizeText = settingPrefs2.getString("calbeza" , "");

			authorSizeText =  settingPrefs2.getString("author" , "");

			int categFontSize;
			int suviFontSize;
			int authorFontSize;

			/* Sets the font sizes */
			if(!categorySizeText.equals("") && !calbezaSizeText.equals("") && !authorSizeText.equals("")){
				categFontSize = Integer.parseInt(categorySizeText);
				suviFontSize = Integer.parseInt(calbezaSizeText);
				authorFontSize = Integer.parseInt(authorSizeText);

				categoryText.setTextSize(categFontSize);
				suviText.setTextSize(suviFontSize);
				authorText.setTextSize(authorFontSize);
			}

			backColorNo = suviColorPrefs.getString("backColorNo", "");

			if(!backColorNo.equals(""))
			{
				currentColor =  Integer.parseInt(backColorNo);
				suviBackgroundLayout.setBackgroundColor(currentColor);
				suviBackgroundLayout.setBackgroundResource(R.drawable.tags_rounded_corners);

				GradientDrawable drawable = (GradientDrawable) suviBackgroundLayout
						.getBackground().mutate();
				drawable.setColor(currentColor);
			}

			colorNo2 = colorPrefs.getString("ColorNo", "");

			if(!colorNo2.equals("")){
				currentColor =  Integer.parseInt(colorNo2);
				backgroundLayout.setBackgroundColor(currentColor);
			}

		}catch(NullPointerException ne){
			ne.printStackTrace();
		}catch(NumberFormatException ne){
			ne.printStackTrace();
		}catch(ArrayIndexOutOfBoundsException af){
			af.printStackTrace();
		}

		// super.onPostResume is called only after the views are refreshed.
		super.onPostResume();
	}

	@Override
	protected void onResume() {
		// onResume runs before onPostResume, so the countdown restarts here before onCreate
		// rebuilds the ad.
		super.onResume();
		//Start the CountdownTimer
		if(timerRunning){
			startCountdown(timerMillis);
		}
		backupData();
	}

	@Override
	public void onStart() {
		super.onStart();

		// Connecting Google App Indexing API
		apiClient.connect();
		Action viewAction  = Action.newAction(
				"http://schema.org/ViewAction",
				"Main Page",
				Uri.parse("http://host/path"),
				Uri.parse("android-app://com.talleria/http/host/path")
				);

		AppIndex.AppIndexApi.start(apiClient, viewAction);
	}

	@Override
	public void onStop() {
		super.onStop();
		Action viewAction  = Action.newAction(
				"http://schema.org/ViewAction",
				"Main Page",
				Uri.parse("http://host/path"),
				Uri.parse("android-app://com.talleria/http/host/path")
				);
		// The view action is ended before the client disconnects, since end needs the connected
		// client.
		AppIndex.AppIndexApi.end(apiClient, viewAction);

		// Disconnect the App Indexing client
		apiClient.disconnect();
	}

	@Override
	public void onBackPressed() {

		// An ad is shown, or requested and shown, on every back press, including the one that
		// exits.
		if(interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadAndShowAd();
		}

		if(!backPressedOnce){
			// ResetFlagTask runs after 3000 ms; a second press before then takes the exit branch.
			backPressedOnce = true;

			Toast.makeText(this, " पुन्हा एकदा प्रेस करा  ", Toast.LENGTH_SHORT).show();
			exitTask = new ResetFlagTask(this);
			exitTimer.schedule(exitTask, 3000);
		}
		else{
			// The backup is written before finishing, because System.exit ends the process right
			// after and resets every static flag.
			backupData();
			super.finish();

			System.exit(0);
		}
	}
}
