/*
 * Displays one calbeza (its text, category and author) and lets the user step forward and back
 * through the lists passed in the launching intent. onCreate applies the saved background colour
 * and text sizes, loads a banner ad, and reads the lists and starting values from the intent. It
 * then finds the start index by matching currentPosition in idList and fills the views from
 * CalbezaDatabase. showNext and showPrevious move the static index and reload text, category,
 * author and like icon for it. Listener objects built in onCreate and onCreateOptionsMenu receive
 * this activity, and onPostResume re-applies the text sizes each time the activity returns to the
 * foreground.
 */
package com.talleria.marathi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.talleria.R;
import com.calbeza.data.NetworkHelper;
import com.calbeza.data.Calbeza;
import com.calbeza.data.CalbezaDatabase;

import java.util.ArrayList;
import java.util.Random;

/**
 * Shows one calbeza at a time from parallel lists in the launching intent. idList, dataList,
 * likeUnlikeList, categoryList and authorList must share order and length, and index points into
 * all of them.
 */
@SuppressLint("NewApi")
public class CalbezaMain extends Activity {
	// Layout Items
	TextView categoryText, calbezaText, authorText;
	Button prevButton, nextButton, imageButton;
	LinearLayout layout;
	ImageView likeImage;
	// Animation
	Animation flipInAnim, flipOutAnim, flipInReverseAnim, flipOutReverseAnim,
			accelerateDecelerateAnim, slideInAnim, slideOutAnim;
	// For Database
	Calbeza currentCalbeza, currentLikeInfo;
	/**
	 * Built as a field initializer, so it receives this activity as its context before onCreate
	 * runs.
	 */
	CalbezaDatabase dbHelper = new CalbezaDatabase(this);
	// Storing data
	public static String currentPosition = "", currentCatId = "",
			currentAuthorName = "", currentAuthorId = "";

	public static int currentCalbezaId = 0;
	ArrayList idList = new ArrayList<>(), dataList = new ArrayList<>(),
			likeUnlikeList = new ArrayList<>(), categoryList = new ArrayList<>(),
			authorList = new ArrayList<>();
	public static String savedData = "", colorNo;

	String categorySizeText, calbezaSizeText, authorSizeText;
	SharedPreferences settingPrefs;
	private AdView adView;
	String data1 = "", currentLikeUnlike = "";
	public String generatedId = "";
	int colorValue;
	LinearLayout backgroundLayout;
	Context context;
	SharedPreferences colorPrefs;
	NetworkHelper networkChecker;
	/**
	 * Static, so it keeps its value across instances of this activity. onCreate overwrites it only
	 * when currentPosition matches an entry of idList; with no match the previous value stays.
	 */
	public static int index = 0;

	int sdkVersion = android.os.Build.VERSION.SDK_INT;

	boolean copied = false;
	public static String currentId = null;

	/**
	 * Builds the shared text from what the views currently show, calbeza then "-" then author (for
	 * example "Text-Author"), and offers it as text/plain through the system chooser.
	 */
	final void shareCalbeza(String body) {
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");

		String shareText = calbezaText.getText().toString() + "-"
				+ authorText.getText().toString();
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
		startActivity(Intent.createChooser(sharingIntent,
				" सुविचार  शेअर करा   "));
	}

	final void showNext() {

		index++;
		// Past the end, index clamps to the last item and only the text and like icon are
		// refreshed, the like read from the database. Category and author already show that
		// item. idList must be non-empty, otherwise index becomes -1.
		if (index == idList.size() || index > idList.size()) {
			Toast.makeText(context, "समाप्त", Toast.LENGTH_SHORT).show();
			index = idList.size() - 1;
			calbezaText.setText("" + dataList.get(index));
			calbezaText.scrollTo(0, 0);
			if (dbHelper.getCalbezaLike((String) idList.get(index)).getLikeStatus().equals("1")) {
				likeImage.setImageResource(R.drawable.like);
				likeImage.setTag("like");
			} else {
				likeImage.setImageResource(R.drawable.unlike);
				likeImage.setTag("unlike");
			}

		} else {
			// Normal step. Text, category, author and like state are reloaded for the new index.
			// Like state is read from the database, not from likeUnlikeList, as at the ends.
			currentId = (String) idList.get(index);
			layout.setAnimation(flipInReverseAnim);
			layout.setAnimation(flipOutReverseAnim);
			layout.startAnimation(slideInAnim);
			calbezaText.setText("" + dataList.get(index));
			calbezaText.scrollTo(0, 0);

			// currentCalbeza serves as a holder for two different rows: first the category row,
			// whose name is wrapped in "*-- ... --*", then the author row, which also supplies
			// currentAuthorId.
			currentCalbeza = dbHelper
					.getCategoryById((String) categoryList.get(index));
			categoryText.setText("*-- " + currentCalbeza.getCategoryName() + " --*");
			currentCalbeza = dbHelper
					.getAuthorById((String) authorList.get(index));
			authorText.setText(currentCalbeza.getAuthorName());
			currentAuthorId = currentCalbeza.getAuthorId();
			nextButton.startAnimation(slideInAnim);
			currentLikeInfo = dbHelper.getCalbezaLike((String) idList
					.get(index));
			if (currentLikeInfo.getLikeStatus().equals("1")) {
				likeImage.setImageResource(R.drawable.like);
				likeImage.setTag("like");
			} else {
				likeImage.setImageResource(R.drawable.unlike);
				likeImage.setTag("unlike");
			}
		}

	}

	/**
	 * Mirrors showNext in the other direction. From index 0, a press makes index -1, which clamps
	 * back to 0. That branch shows a toast and resets only the text and like icon; category and
	 * author already belong to item 0. idList and dataList must be non-empty, or get(0) throws.
	 */
	final void showPrevious() {
		index--;

		if (index < 0) {
			index = 0;
			calbezaText.setText("" + dataList.get(index));
			Toast.makeText(context, "समाप्त", Toast.LENGTH_SHORT).show();
			if (dbHelper.getCalbezaLike((String) idList.get(0)).getLikeStatus().equals("1")) {
				likeImage.setImageResource(R.drawable.like);
				likeImage.setTag("like");
			} else {
				likeImage.setImageResource(R.drawable.unlike);
				likeImage.setTag("unlike");
			}
		} else {
			// A normal step back reloads everything for the new index, as showNext does. It uses
			// the flip and slide-out animations and animates prevButton instead of nextButton.
			currentId = (String) idList.get(index);
			layout.setAnimation(flipInAnim);
			layout.setAnimation(flipOutAnim);
			layout.startAnimation(slideOutAnim);
			calbezaText.setText("" + dataList.get(index));
			calbezaText.scrollTo(0, 0);

			currentCalbeza = dbHelper
					.getCategoryById((String) categoryList.get(index));
			categoryText.setText("*-- " + currentCalbeza.getCategoryName() + " --*");
			currentCalbeza = dbHelper
					.getAuthorById((String) authorList.get(index));
			authorText.setText(currentCalbeza.getAuthorName());
			currentAuthorId = currentCalbeza.getAuthorId();
			prevButton.startAnimation(slideOutAnim);
			currentLikeInfo = dbHelper.getCalbezaLike((String) idList
					.get(index));
			if (currentLikeInfo.getLikeStatus().equals("1")) {
				likeImage.setImageResource(R.drawable.like);
				likeImage.setTag("like");
			} else {
				likeImage.setImageResource(R.drawable.unlike);
				likeImage.setTag("unlike");
			}
		}

	}

	/**
	 * The clipboard gets the text and author joined with no separator. Setting copied makes the
	 * next onPause rewrite the clipboard with a space between them. An Answers custom event then
	 * records both strings.
	 */
	public void copyCalbeza() {
		copied = true;
		ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		clipboard.setText(calbezaText.getText().toString()
				+ authorText.getText().toString());
		Answers.getInstance()
				.logCustom(new CustomEvent("Calbeza Copied")
						.putCustomAttribute("Calbeza", calbezaText.getText().toString())
						.putCustomAttribute("Author", authorText.getText().toString()));
	}

	/**
	 * Passes a random value from 0 to 9, together with the displayed text and author, to
	 * QuoteImageMaker.createQuoteBitmap. It then logs the same two strings as an Answers custom
	 * event.
	 */
	public void shareAsImage() {
		Calbeza calbeza1 = new Calbeza();
		QuoteImageMaker quote = new QuoteImageMaker();
		Random randomNum = new Random();
		int convert = randomNum.nextInt(10);
		quote.createQuoteBitmap(context, convert, calbezaText.getText()
				.toString(), authorText.getText().toString());
		Answers
				.getInstance()
				.logCustom(new CustomEvent("Calbeza Image").putCustomAttribute("Calbeza",
						calbezaText.getText().toString()).putCustomAttribute("Author",
						authorText.getText().toString()));
	}

	/**
	 * Fills a dialog with the current category, calbeza and author. The Send button goes to a
	 * QuerySendListener holding the two edit fields and queryString, which is those three texts
	 * joined with no separator. The local layout hides the layout field within this method only.
	 */
	public void showQueryDialog() {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.query_layout,
				(ViewGroup) findViewById(R.id.query_layout));
		TextView name_query = (TextView) layout.findViewById(R.id.query_vibhag);
		TextView calbeza_query = (TextView) layout
				.findViewById(R.id.query_calbeza);
		TextView vicharvant_query = (TextView) layout
				.findViewById(R.id.query_vicharvant);
		EditText sendername = (EditText) layout
				.findViewById(R.id.sender_name_ed_txt);
		EditText suvicharbody = (EditText) layout
				.findViewById(R.id.calbeza_body);
		final String queryString = categoryText.getText().toString()
				+ calbezaText.getText().toString()
				+ authorText.getText().toString();
		name_query.setText(categoryText.getText().toString());
		calbeza_query.setText(calbezaText.getText().toString());
		vicharvant_query.setText(authorText.getText().toString());

		dialogBuilder.setIcon(R.drawable.desk_icon1);

		dialogBuilder.setTitle(Html
				.fromHtml("<b><font color='#FF7F27'> त्रुटि पाठवा  </font></b>"));
		dialogBuilder.setView(layout);
		dialogBuilder.setPositiveButton(" Send ", new QuerySendListener(this,
				sendername, suvicharbody, queryString));
		AlertDialog dialog = dialogBuilder.create();
		dialogBuilder.show();
	}

	/**
	 * Ends the activity directly, with no superclass back handling.
	 */
	@Override
	public void onBackPressed() {

		finish();
	}

	// Rotate

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Only the superclass handling runs; neither orientation branch changes anything.
		super.onConfigurationChanged(newConfig);
		if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {

		}
	}

	/**
	 * Order matters here. setContentView must come before every findViewById. The lists and
	 * currentPosition must be read before the index search. The animations must be loaded before
	 * the listeners that receive them are attached.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.calbeza_main_layout);
		MobileAds.initialize(getApplicationContext(),getString(R.string.app_id));
		currentCalbeza = new Calbeza();
		currentLikeInfo = new Calbeza();
		context = this;
		networkChecker = new NetworkHelper();
		try {

			// A fresh Calbeza's getColorSetting decides the source. When it is empty, the
			// "ColorNo" string from the "color" preferences is used. Otherwise the second
			// comma-separated field is used, for example "a,255" gives 255. Either way, the string
			// is parsed as an int and set as the background colour. A missing second field or
			// non-numeric text is caught, and the default background stays.
			colorPrefs = context.getSharedPreferences("color", Context.MODE_PRIVATE);
			backgroundLayout = (LinearLayout) findViewById(R.id.main_background);
			colorNo = colorPrefs.getString("ColorNo", ""); // getting String
			Calbeza sub = new Calbeza();
			if (sub.getColorSetting().equals("")) {
				if (!colorNo.equals("")) {
					colorValue = Integer.parseInt(colorNo);

					backgroundLayout.setBackgroundColor(colorValue);
				}
			} else {
				colorNo = sub.getColorSetting().split(",")[1].toString();
				if (!colorNo.equals("")) {
					colorValue = Integer.parseInt(colorNo);

					backgroundLayout.setBackgroundColor(colorValue);
				}
			}

		} catch (NullPointerException ne) {
			ne.printStackTrace();
		} catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (NumberFormatException nfe) {
			nfe.printStackTrace();
		}

		// The banner is created in code and added to the R.id.linear container, then a default
		// AdRequest loads it.
		adView = new AdView(this);

		adView.setAdSize(AdSize.BANNER);

		adView.setAdUnitId(getString(R.string.app_banner_id)); 

		// Add the AdView to the view hierarchy. The view will have no size
		// until the ad is loaded.

		LinearLayout adContainer = (LinearLayout) findViewById(R.id.linear);
		adContainer.addView(adView);

		// Create an ad request.
		AdRequest adRequest = new AdRequest.Builder().build();

		// Initiate a generic request to load it with an ad.
		adView.loadAd(adRequest);

		layout = (LinearLayout) findViewById(R.id.layout);
		likeImage = (ImageView) findViewById(R.id.imageView1);
		categoryText = (TextView) findViewById(R.id.category_txt);
		authorText = (TextView) findViewById(R.id.authorTxt);

		calbezaText = (TextView) findViewById(R.id.textView1);
		// Long text scrolls inside the view through ScrollingMovementMethod. showNext and
		// showPrevious call scrollTo(0, 0) so each new item starts at its top.
		Typeface myTypeface = Typeface.createFromAsset(getAssets(),
				"Lato-Regular.ttf");

		calbezaText.setTypeface(myTypeface);
		calbezaText.setMovementMethod(new ScrollingMovementMethod());
		prevButton = (Button) findViewById(R.id.button1);
		imageButton = (Button) findViewById(R.id.button2);
		nextButton = (Button) findViewById(R.id.button3);
		settingPrefs = getApplicationContext().getSharedPreferences("setting",
				0);

		authorText.setOnClickListener(new AuthorClickListener(this));

		// Shared Preference
		categorySizeText = settingPrefs.getString("category", ""); // getting String
		// Sizes are applied only when all three "setting" values are non-empty. setTextSize takes
		// each as scaled pixels (sp), for example "18" gives 18sp.
		calbezaSizeText = settingPrefs.getString("calbeza", "");
		authorSizeText = settingPrefs.getString("author", "");
		try {
			if (!(categorySizeText.equals("")) && !(calbezaSizeText.equals(""))
					&& !(authorSizeText.equals(""))) {
				int categorySize, calbezaSize, authorSize;
				categorySize = Integer.parseInt(categorySizeText);
				calbezaSize = Integer.parseInt(calbezaSizeText);
				authorSize = Integer.parseInt(authorSizeText);
				categoryText.setTextSize(categorySize);
				calbezaText.setTextSize(calbezaSize);
				authorText.setTextSize(authorSize);
			}

		} catch (NullPointerException ne) {
			ne.printStackTrace();
		}

		try {
			// Get intent

			idList = getIntent()
					.getStringArrayListExtra("IDlist");
			dataList = getIntent().getStringArrayListExtra(
					"Datalist");
			likeUnlikeList = getIntent()
					.getStringArrayListExtra("likeUnlike");
			categoryList = getIntent()
					.getStringArrayListExtra("fetchCategory");
			authorList = getIntent()
					.getStringArrayListExtra("fetchAuthor");

			Bundle bundle = getIntent().getExtras();

			// currentPosition is the id of the calbeza to show first. currentCatId and
			// currentAuthorName are the keys passed to getCategoryById and getAuthorById for that
			// first item.
			if (bundle != null) {

				// Get Values
				currentPosition = bundle.getString("currentPosition");
				data1 = bundle.getString("data1");
				currentLikeUnlike = bundle.getString("currentLikeUnlike");
				generatedId = bundle.getString("generatedID");
				currentCatId = bundle.getString("currentCatID");
				currentAuthorName = bundle.getString("currentAuthorName");

			}

		} catch (NullPointerException ne) {
			ne.printStackTrace();
		}

		// Linear search for the starting index. For idList ["5","9","12"] and currentPosition "9",
		// index becomes 1. currentId starts as currentPosition even when no entry matches.
		currentId = currentPosition;
		for (int i = 0; i < idList.size(); ++i) {
			if (currentPosition.equals(idList.get(i))) {
				index = i;
				break;
			}

		}

		// Loading animations from anim folders
		flipInAnim = AnimationUtils.loadAnimation(this, R.anim.flipin);
		flipOutAnim = AnimationUtils.loadAnimation(this, R.anim.flipout);
		flipInReverseAnim = AnimationUtils.loadAnimation(this,
				R.anim.flipin_reverse);
		flipOutReverseAnim = AnimationUtils.loadAnimation(this,
				R.anim.flipout_reverse);
		accelerateDecelerateAnim = AnimationUtils.loadAnimation(this,
				R.anim.accelerate_decelerate);
		slideInAnim = AnimationUtils.loadAnimation(this, R.anim.left_to_right);
		slideOutAnim = AnimationUtils.loadAnimation(this, R.anim.right_to_left);
		Animation rotate = AnimationUtils.loadAnimation(CalbezaMain.this,
				R.anim.rotation);

		// Setting Database Data to String

		try {
			// Set data to textview
			if (!data1.equals("") && !data1.equals("null")) {
				// data1 is shown only when it is non-empty and not the literal string "null". If
				// generatedId is not numeric, the NumberFormatException is caught and
				// currentCalbezaId keeps its earlier value.
				calbezaText.setText("" + data1);
				savedData = data1;
				currentCalbezaId = Integer.parseInt(generatedId);
			}
		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		try {
			if (!currentPosition.equals("null")) {
				// When currentPosition is not "null", the database text replaces any data1 text
				// shown above. currentCalbezaId is then reparsed from currentPosition.
				currentCalbeza = dbHelper
						.getCalbezaById(currentPosition);
				calbezaText.setText("" + currentCalbeza.getCalbezaText());

				currentCalbeza = dbHelper
						.getCategoryById(currentCatId);
				categoryText.setText("*-- " + currentCalbeza.getCategoryName() + " --*");

				currentCalbeza = dbHelper
						.getAuthorById(currentAuthorName);
				authorText.setText(currentCalbeza.getAuthorName());
				currentAuthorId = currentCalbeza.getAuthorId();

				currentCalbezaId = Integer.parseInt(currentPosition);

				// The first like icon comes from the intent's currentLikeUnlike, where "1" means
				// liked. Later steps read the like state from the database instead. The "like" or
				// "unlike" tag records which icon is shown.
				if (currentLikeUnlike.equals("1")) {
					likeImage.setImageResource(R.drawable.like);
					likeImage.setTag("like");
				} else {
					likeImage.setImageResource(R.drawable.unlike);
					likeImage.setTag("unlike");

				}
			}
		} catch (NullPointerException e) {

			e.printStackTrace();
		}
		// Every listener receives this activity. The image button also gets the rotation animation
		// loaded above.
		likeImage.setOnClickListener(new LikeClickListener(this));

		prevButton.setOnClickListener(new PreviousClickListener(this));
		nextButton.setOnClickListener(new NextClickListener(this));
		imageButton.setOnClickListener(new ImageClickListener(this, rotate));
		calbezaText.setOnLongClickListener(new CalbezaLongClickListener(this));
	}

	/**
	 * Created at construction time, like dbHelper. onTouchEvent forwards every touch to the
	 * detector and returns its result as the handled flag.
	 */
	GestureDetector.SimpleOnGestureListener gestureListener = new CalbezaGestureListener(
            this);

	GestureDetector gestureDetector = new GestureDetector(gestureListener);

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		MenuInflater menuInflater = getMenuInflater();
		// The added item has id 1, which onOptionsItemSelected maps to showQueryDialog. The share
		// and home items get their own click listeners and icons, and item5 is hidden.
		menuInflater.inflate(R.menu.author_main_menu, menu);
		// Add new menu item
		menu.add(Menu.NONE, 1, Menu.NONE, R.string.truti_calbeza);
		menu.findItem(R.id.shared).setOnMenuItemClickListener(
                new ShareMenuClickListener(
                        this));
		menu.findItem(R.id.home).setOnMenuItemClickListener(
                new HomeMenuClickListener(
                        this));

		menu.findItem(R.id.item5).setVisible(false);

		menu.findItem(R.id.shared).setVisible(true);
		menu.findItem(R.id.shared).setIcon(R.drawable.my_shared_new);

		menu.findItem(R.id.home).setVisible(true);
		menu.findItem(R.id.home).setIcon(R.drawable.my_home);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Item 1 opens the error dialog and item8 copies the calbeza; any other id goes to the
		// superclass.
		switch (item.getItemId()) {

		case 1:
			showQueryDialog();
			return true;
		case R.id.item8:
			copyCalbeza();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	protected void onPause() {
		// The first pause after a copy copies the calbeza shown at that moment again, with a space
		// before the author.
		if (copied) {
			ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
			clipboard.setText(calbezaText.getText().toString() + " "
					+ authorText.getText().toString());
			copied = false;
		} else {
			copied = false;
		}
		super.onPause();
	}

	@Override
	protected void onPostResume() {
		// Re-reads the three sizes every time the activity resumes, under the same all-non-empty
		// rule as onCreate. Size changes made elsewhere therefore show on return.
		try {
			categorySizeText = settingPrefs.getString("category", ""); // getting String
			calbezaSizeText = settingPrefs.getString("calbeza", "");
			authorSizeText = settingPrefs.getString("author", "");
			if (!(categorySizeText.equals("")) && !(calbezaSizeText.equals(""))
					&& !(authorSizeText.equals(""))) {
				int categorySize, calbezaSize, authorSize;
				categorySize = Integer.parseInt(categorySizeText);
				calbezaSize = Integer.parseInt(calbezaSizeText);
				authorSize = Integer.parseInt(authorSizeText);
				categoryText.setTextSize(categorySize);
				calbezaText.setTextSize(calbezaSize);
				authorText.setTextSize(authorSize);

			}

		} catch (NullPointerException ne) {
			ne.printStackTrace();
		}
		super.onPostResume();

	}

}
