/*
 * Shows one calbeza with its category, author and like state, and restores the last shown one from
 * preferences when it starts. onCreate wires up the views, the preferences, the banner and
 * interstitial ads, the text sizes and the click, long-click and gesture listeners, then starts a
 * short countdown. showPrevious and showNext step the database id between 1 and 1194. Each step
 * loads the calbeza, then its category and author records, through the same currentCalbeza field,
 * and reads the like flag with a separate query. Leaving returns straight to MainActivity when the
 * screen was opened from it, and otherwise goes through the interstitial when one is loaded.
 */
package com.talleria.marathi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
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

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.talleria.MainActivity;
import com.talleria.R;
import com.calbeza.data.NetworkHelper;
import com.calbeza.data.Calbeza;
import com.calbeza.data.CalbezaDatabase;

import io.fabric.sdk.android.Fabric;

import java.util.Random;

/**
 * Shows one calbeza at a time by database id and steps through the ids with previous and next. It
 * leaves through an interstitial ad when one is loaded. The index, author id and saved text are
 * static, so they outlive any single instance of this activity.
 */
@SuppressLint("NewApi")
public class TodaysThoughts extends Activity {

    /**
     * Background color as a decimal int string, taken from the "color" preferences or from the
     * second comma-separated field of the calbeza color setting.
     */
    public static String colorNo;
    /**
     * Copies of the on-screen calbeza and author text, refreshed in onPause, onPostResume,
     * onRestart and onResume.
     */
    public static String savedCalbeza;
    public static String savedAuthor;

    public static int count = 0;

    String calbezaTag = "Calbeza";

    /**
     * Database id of the calbeza on screen. onCreate sets it from the saved id, and showPrevious
     * and showNext keep it within 1 to 1194.
     */
    public static int currentIndex = 0;

    public static String calbezaId = null;
    /**
     * Author id of the calbeza on screen: from preferences or the launching intent at start, then
     * from the author record after each step.
     */
    public static String authorId = null;

    /**
     * Built in a field initializer with this activity as its context, before onCreate runs.
     */
    CalbezaDatabase database = new CalbezaDatabase(this);

    /**
     * The launching intent's "from" extra, or "showintrestial" when it is absent; onBackPressed
     * compares it to "mainActivity".
     */
    String fromActivity;
    /**
     * Text sizes in sp, stored as strings in the "setting" preferences; an empty string means the
     * size is not set.
     */
    String calbezaSize;
    String categorySize;
    String authorSize;

    /**
     * Fields of the last calbeza saved to "MyPref". The saved text is shown as stored instead of
     * being read again from the database.
     */
    public String savedText;
    public String savedCategory;
    public String savedAuthorName;
    public String savedSuviId;

    TextView calbezaText, categoryText, authorText;

    Animation flipInAnim, flipOutAnim;
    Animation flipInReverseAnim, flipOutReverseAnim;
    Animation accelerateAnim;
    Animation slideRightAnim, slideLeftAnim;

    LinearLayout backgroundLayout;

    int backgroundColor;

    LinearLayout contentLayout;

    Context appContext;

    Button nextButton, previousButton, rotateButton;

    /**
     * The duration last passed to startTimer, which onResume uses again.
     */
    long timerDuration;

    /**
     * A record read only for its like flag.
     */
    Calbeza likeStatus;
    /**
     * Holds, in turn, a calbeza, a category or an author record, depending on the last lookup.
     */
    Calbeza currentCalbeza;

    /**
     * Set by copyToClipboard and cleared in onPause after the clipboard is rewritten there.
     */
    boolean copied = false;

    int sdkVersion = android.os.Build.VERSION.SDK_INT;

    NetworkHelper networkChecker;

    ImageView likeImage;

    private AdView bannerAd;

    private InterstitialAd interstitialAd;

    private CountDownTimer timer;

    /**
     * Becomes true on the first startTimer, after which every onResume restarts the countdown.
     */
    boolean resumeTimer;

    /**
     * "setting" holds the three text sizes and "color" holds ColorNo.
     */
    SharedPreferences settingsPrefs, colorPrefs;

    /**
     * "MyPref" holds the text, category, author name, id and author id of the last shown calbeza.
     */
    SharedPreferences suviPrefs;

    /**
     * Cancels the running timer and creates a new one for the given duration.
     */
    private void resetTimer(long timeInterval) {
        // Cancelling before replacing keeps the earlier countdown from firing once the new one is
        // made.
        if (timer != null) {
            timer.cancel();
        }
        timer = new ThoughtsTimer(this, timeInterval,
                20L);
    }

    /**
     * Shows the previous calbeza.
     */
    final void showPrevious() {

        // Ids start at 1. From 1, a step back gives 0, which is reset to 1 with a toast, and the
        // screen is left unchanged.
        currentIndex--;
        if (currentIndex < 1) {
            currentIndex = 1;
            Toast.makeText(appContext, "समाप्त", Toast.LENGTH_SHORT).show();
        } else {
            // set the initial state of the views on screen
            contentLayout.setAnimation(flipInAnim);
            contentLayout.setAnimation(flipOutAnim);
            contentLayout.startAnimation(slideLeftAnim);
            String author;
            // Ids are passed to the database as strings, so the int is joined onto an empty
            // string.
            currentCalbeza = database.getCalbezaById("" + currentIndex);
            calbezaText.setText(currentCalbeza.getText());
            calbezaText.scrollTo(0, 0);
            // Read the author id now, because the next line replaces currentCalbeza with the
            // category record and then the author record.
            author = currentCalbeza.getAuthorId();
            currentCalbeza = database.getCategoryById(currentCalbeza.getCategoryId());
            categoryText.setText("*-- " + currentCalbeza.getCategoryName() + " --*");
            currentCalbeza = database.getAuthorById(author);
            authorText.setText(currentCalbeza.getAuthorName());

            // authorId is static, so code reading it after this step gets the author of the
            // calbeza now on screen.
            authorId = currentCalbeza.getAuthorId();

            previousButton.startAnimation(slideLeftAnim);
            //render likeImage
            //Like Check from database
            likeStatus = database.getCalbezaLike("" + currentIndex);
            if (likeStatus.getLike().equals("1")) {
                likeImage.setImageResource(R.drawable.like);
                likeImage.setTag("like");
            } else {
                likeImage.setImageResource(R.drawable.unlike);
                likeImage.setTag("unlike");
            }

        }
    }

    /**
     * Shows the next calbeza.
     */
    final void showNext() {
        currentIndex++;
        // The upper bound 1194 is fixed here. Stepping past it resets the index to 1194 with a
        // toast and leaves the display as it is.
        if (currentIndex > 1194) {
            currentIndex = 1194;
            Toast.makeText(appContext, "समाप्त", Toast.LENGTH_SHORT).show();
        } else {
            String author;

            // Here the record is loaded before the animations start, while showPrevious starts
            // them first.
            currentCalbeza = database.getCalbezaById("" + currentIndex);

            contentLayout.setAnimation(flipInReverseAnim);
            contentLayout.setAnimation(flipOutReverseAnim);
            contentLayout.startAnimation(slideRightAnim);

            calbezaText.setText(currentCalbeza.getText());
            calbezaText.scrollTo(0, 0);
            // As in showPrevious, the author id has to be taken before currentCalbeza is
            // overwritten by the category and author lookups.
            author = currentCalbeza.getAuthorId();
            currentCalbeza = database.getCategoryById(currentCalbeza.getCategoryId());
            categoryText.setText("*-- " + currentCalbeza.getCategoryName() + " --*");
            currentCalbeza = database.getAuthorById(author);
            authorText.setText(currentCalbeza.getAuthorName());

            // As in showPrevious, the id comes from the author record, not from the calbeza
            // record.
            authorId = currentCalbeza.getAuthorId();

            nextButton.startAnimation(slideRightAnim);

            //render likeImage
            //Like Check from database
            likeStatus = database.getCalbezaLike("" + currentIndex);
            if (likeStatus.getLike().equals("1")) {
                likeImage.setImageResource(R.drawable.like);
                likeImage.setTag("like");
            } else {
                likeImage.setImageResource(R.drawable.unlike);
                likeImage.setTag("unlike");
            }
        }
    }

    /**
     * Starts the countdown timer with the given duration.
     */
    private void startTimer(long timeInterval) {
        // Storing the flag and the duration lets onResume restart the same countdown when the
        // activity comes back.
        resumeTimer = true;
        timerDuration = timeInterval;
        resetTimer(timeInterval);
        timer.start();
    }

    /**
     * Gets called to exit the activity.
     */
    private void showAdOrExit() {
        // After showing an ad, a new request is made at once so the next exit can have one ready.
        // This method does not call finish in that branch.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            AdRequest request = new AdRequest.Builder().build();
            interstitialAd.loadAd(request);
        } else {
            // free up some resources before leaving
            finish();
            Intent main = new Intent(this, MainActivity.class);
            // CLEAR_TOP brings back an existing MainActivity and removes the activities above it
            // instead of stacking another copy.
            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(main);
        }
    }

    /*
     * Loads an interstitial ad if none is loaded or loading, then starts the timer.
     */
    private void loadAdAndStartTimer() {
        // The request is skipped while one is loading or an ad is already loaded. The 500 ms timer
        // starts in every case.
        if (!interstitialAd.isLoading()) {
            if (!interstitialAd.isLoaded()) {
                AdRequest request = new AdRequest.Builder().build();
                interstitialAd.loadAd(request);
            }
        }
        startTimer(500L);
    }

    // --------------------------- Button functionality -------------------------------------- //

    // copy calbeza and author to clipboard
    public void copyToClipboard() {
        // Sets the flag that onPause checks, so the clipboard is rewritten with a space between
        // text and author when the screen is left.
        copied = true;

        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // Here the text and author are joined with no separator.
        clipboard.setText(calbezaText.getText().toString() + authorText.getText().toString());
        Answers.getInstance().logCustom(new CustomEvent("Calbeza Copied")
                .putCustomAttribute("Calbeza", calbezaText.getText().toString())
                .putCustomAttribute("Author", authorText.getText().toString()));
    }

    // share calbeza as text
    void shareText(String dummy) {
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        // The shared text is the calbeza and its author joined by "- ", offered through a chooser.
        share.putExtra(android.content.Intent.EXTRA_TEXT, " " + calbezaText.getText().toString() + "- " + authorText.getText().toString());
        startActivity(Intent.createChooser(share, " सुविचार  शेअर करा    "));
    }

    // set text sizes
    public void setTextSizes(String catText, String sviText, String authText) {
        int textSize1, textSize2, textSize3;
        // Each value must parse as an int or NumberFormatException is thrown. onCreate calls this
        // only when all three are non-empty; "18" becomes 18 sp, since setTextSize(float) takes
        // sp.
        textSize1 = Integer.parseInt(catText);
        textSize2 = Integer.parseInt(sviText);
        textSize3 = Integer.parseInt(authText);

        categoryText.setTextSize(textSize1);
        calbezaText.setTextSize(textSize2);
        authorText.setTextSize(textSize3);
    }

    public void shareAsImage() {


        Calbeza calbeza = new Calbeza();

        int rand = new Random().nextInt(10);
        QuoteImageMaker makeImage = new QuoteImageMaker();
        // Draws the thought and author on screen. The image maker opens the share chooser itself.
        makeImage.createQuoteBitmap(appContext, rand, calbezaText.getText().toString(), authorText.getText().toString());

        // Logged after the image is made and the share chooser has been asked to open.
        Answers.getInstance().logCustom(new CustomEvent("Calbeza Image")
                .putCustomAttribute("Calbeza", calbezaText.getText().toString())
                .putCustomAttribute("Author", authorText.getText().toString()));
    }

    // show dialog box for send query to developers
    public void showQueryDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // The dialog shows the category, calbeza and author read from the screen, each in its own
        // view, above the name and query fields.
        View queryLayout = inflater.inflate(R.layout.query_layout,
                (ViewGroup) findViewById(R.id.query_layout));
        TextView vibhag = (TextView) queryLayout.findViewById(R.id.query_vibhag);
        TextView calbeza = (TextView) queryLayout.findViewById(R.id.query_calbeza);
        TextView vicharvant = (TextView) queryLayout.findViewById(R.id.query_vicharvant);
        EditText senderName = (EditText) queryLayout.findViewById(R.id.sender_name_ed_txt);
        EditText queryBody = (EditText) queryLayout.findViewById(R.id.calbeza_body);

        // The report body joins category, calbeza and author with no separators and is fixed when
        // the dialog opens.
        String str = categoryText.getText().toString() + calbezaText.getText().toString() +
                authorText.getText().toString();

        // send querying data

        vibhag.setText(categoryText.getText().toString());
        calbeza.setText(calbezaText.getText().toString());
        vicharvant.setText(authorText.getText().toString());

        builder.setIcon(R.drawable.desk_icon1);
        // The title is HTML, so it shows bold and colored.
        builder.setTitle(Html.fromHtml("<b><font color='#FF7F27'> त्रुटि पाठवा  </font></b>"));
        builder.setView(queryLayout);

        builder.setPositiveButton(" Send ", new ThoughtsQuerySendListener(this, senderName, queryBody, str));
        builder.create();
        builder.show();
    }

    // ///////////////////////////////////////////////////////////////////////////////////////// //

    @Override
    public void onBackPressed() {

        // Coming from MainActivity returns there directly with no ad; any other origin goes
        // through showAdOrExit.
        if (fromActivity.equals("mainActivity"))  {
            // free up some resources before leaving
            finish();
            Intent main = new Intent(this, MainActivity.class);
            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(main);
        } else {
            showAdOrExit();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before any findViewById below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calbeza_main_layout);

        /*****************************************/

        MobileAds.initialize(getApplicationContext(), getString(R.string.app_id));
        Fabric.with(this, new Crashlytics());
        // get reference to the views

            // ------------------- Get current calbeza id vicharvant and vibhag -------------------//

        Bundle bundle = getIntent().getExtras();

        likeImage = (ImageView) findViewById(R.id.imageView1);
        calbezaText = (TextView) findViewById(R.id.textView1);
        calbezaText.setMovementMethod(new ScrollingMovementMethod());
        categoryText = (TextView) findViewById(R.id.category_txt);
        authorText = (TextView) findViewById(R.id.authorTxt);

        // creating object of Calbeza
        currentCalbeza = new Calbeza();

        likeStatus = new Calbeza();

        networkChecker = new NetworkHelper();

        // appContext is the activity itself, so the toasts and the image maker get an activity
        // context.
        appContext = TodaysThoughts.this;

        //get AdMob banner
        bannerAd = new AdView(this);
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdUnitId(getString(R.string.app_banner_id));

        // The banner is created in code and added to this container instead of being declared in
        // the layout.
        LinearLayout linearBannerAdd = (LinearLayout) findViewById(R.id.linear);

        linearBannerAdd.addView(bannerAd);

        /*******************************************/

        AdRequest request = new AdRequest.Builder().build();

        bannerAd.loadAd(request);

        contentLayout = (LinearLayout) findViewById(R.id.layout);

        // ---------------------- Setting Text SIze --------------------------------//

        settingsPrefs = getApplicationContext().getSharedPreferences("setting", Context.MODE_PRIVATE);

        suviPrefs = getApplicationContext().getSharedPreferences("MyPref",
                Context.MODE_PRIVATE);

        // The defaults are empty strings; the sizes are applied only when all three are present.
        categorySize = settingsPrefs.getString("category", "");
        calbezaSize = settingsPrefs.getString("calbeza", "");
        authorSize = settingsPrefs.getString("author", "");

        // A missing view, a malformed color setting or a non-numeric color is printed and skipped,
        // leaving the layout's own background.
        try {

            colorPrefs = appContext.getSharedPreferences(
                    "color", Context.MODE_PRIVATE);

            backgroundLayout = (LinearLayout) findViewById(R.id.main_background);

            colorNo = colorPrefs.getString("ColorNo", "");

            Calbeza color = new Calbeza();

            // use the stored color unless the calbeza color setting holds one
            if (color.getColorSetting().equals("")) {

                // The stored value is a decimal int used directly as an ARGB color; for example
                // "-16777216" gives opaque black.
                if (!colorNo.equals("")) {
                    backgroundColor = Integer.parseInt(colorNo);
                    backgroundLayout.setBackgroundColor(backgroundColor);
                }
            } else {
                // The color setting is read as comma-separated text whose second field is the
                // color. With fewer than two fields, ArrayIndexOutOfBoundsException is thrown and
                // caught below.
                colorNo = color.getColorSetting().split(",")[1].toString();
                if (!colorNo.equals("")) {
                    backgroundColor = Integer.parseInt(colorNo);
                    backgroundLayout.setBackgroundColor(backgroundColor);
                }

            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        /**************************************************/

        try {
            savedText = suviPrefs.getString("key_name", "");
            savedCategory = suviPrefs.getString("cat_name", "");
            savedAuthorName = suviPrefs.getString("author_name", "");
            savedSuviId = suviPrefs.getString("suvi_id", "");
            // An empty author_id preference falls back to the intent's "author_id" extra.
            authorId = suviPrefs.getString("author_id", "");

            if (authorId.isEmpty()) {
                authorId = bundle.getString("author_id");
            }


            fromActivity = bundle.getString("from");

            // A missing "from" extra becomes "showintrestial", so Back goes through showAdOrExit.
            if (fromActivity == null || fromActivity == "null") {
                fromActivity = "showintrestial";
            }

            // The saved id becomes the navigation position, so previous and next continue from it.
            // It must be numeric, as this try catches only NullPointerException.
            currentIndex = Integer.parseInt(savedSuviId);

            // Only the like flag of this record is used; the text, category and author on screen
            // come from the preferences.
            currentCalbeza = database.getCalbezaById("" + savedSuviId);
            calbezaText.setText(savedText);
            categoryText.setText("*-- " + savedCategory + " --*");

            authorText.setText(savedAuthorName);

            //render likeImage
            //Like Check from database
            if (currentCalbeza.getLike().equals("1")) {
                likeImage.setImageResource(R.drawable.like);
                likeImage.setTag("like");
            } else {
                likeImage.setImageResource(R.drawable.unlike);
                likeImage.setTag("unlike");
            }

            // set the sizes
            if (!categorySize.equals("") && !calbezaSize.equals("") && !authorSize.equals("")) {
                setTextSizes(categorySize, calbezaSize, authorSize);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // get the button references
        previousButton = (Button) findViewById(R.id.button1);
        rotateButton = (Button) findViewById(R.id.button2);
        nextButton = (Button) findViewById(R.id.button3);

        // load the animations
        flipInAnim = AnimationUtils.loadAnimation(this, R.anim.flipin);
        flipOutAnim = AnimationUtils.loadAnimation(this, R.anim.flipout);
        flipInReverseAnim = AnimationUtils.loadAnimation(this,
                R.anim.flipin_reverse);
        flipOutReverseAnim = AnimationUtils.loadAnimation(this,
                R.anim.flipout_reverse);
        accelerateAnim = AnimationUtils.loadAnimation(this,
                R.anim.accelerate_decelerate);

        slideRightAnim = AnimationUtils.loadAnimation(this,
                R.anim.left_to_right);

        slideLeftAnim = AnimationUtils.loadAnimation(this,
                R.anim.right_to_left);

        final Animation rotation = AnimationUtils
                .loadAnimation(this, R.anim.rotation);

        // Each button and text view gets its own listener object that holds this activity.
        rotateButton.setOnClickListener(new RotateClickListener(this, rotation));

        nextButton.setOnClickListener(new ThoughtsNextClickListener(this));

        previousButton.setOnClickListener(new ThoughtsPreviousClickListener(this));

        likeImage.setOnClickListener(new ThoughtsLikeClickListener(this));

        // on long click listener
        calbezaText.setOnLongClickListener(new ThoughtsLongClickListener(this));


        authorText.setOnClickListener(new ThoughtsAuthorClickListener(this));

        // Create the interstitial.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        // Starts the ad load and the 500 ms timer before the ad listener below is attached.
        loadAdAndStartTimer();

        // Add an ad listener to the interstitial.
        interstitialAd.setAdListener(new ThoughtsAdListener(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();

        // Item id 1 matches case 1 in onOptionsItemSelected and opens the error report dialog.
        inflater.inflate(R.menu.author_main_menu, menu);

        // Query/Feedback
        // to send query/feedback to developers
        // user can write not satisfied qualities of a calbeza
        menu.add(0, 1, 0, R.string.truti_calbeza);

        // creating  shareBut variable And retriving shared icon to menu
        MenuItem shareBut = menu.findItem(R.id.shared);

        shareBut.setOnMenuItemClickListener(new ShareMenuClickListener(this));

        //creating mainBut variable In which retriving home icon
        MenuItem mainBut = menu.findItem(R.id.home);

        mainBut.setOnMenuItemClickListener(new HomeMenuClickListener(this));

            // item5 is hidden, while share and home are shown with their own icons.
            menu.findItem(R.id.item5).setVisible(false);
            menu.findItem(R.id.shared).setVisible(true);
            menu.findItem(R.id.shared).setIcon(R.drawable.my_shared_new);

            menu.findItem(R.id.home).setVisible(true);
            menu.findItem(R.id.home).setIcon(R.drawable.my_home);


        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Ids not handled here go to the superclass, and its result is returned.
        boolean retour = true;
        switch (item.getItemId()) {

            // for queriing to developers
            case 1:
                showQueryDialog();
                break;

            // Copy current calbeza to clipboard
            case R.id.item8:
                copyToClipboard();
                break;

            default:
                retour = super.onOptionsItemSelected(item);
                break;
        }
        return retour;

    }

    @Override
    protected void onPause() {

        // set the saved data
        savedCalbeza = calbezaText.getText().toString();
        savedAuthor = authorText.getText().toString();


        // when calbeza was copied via copy button, put it on the clipboard again with a space
        if (copied == true) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setText(calbezaText.getText().toString() + " " + authorText.getText().toString());
            copied = false;
        } else {
            copied = false;
        }

        super.onPause();
    }

    @Override
    protected void onPostResume() {
        // Reads the size preferences again on each resume, so sizes changed elsewhere apply when
        // the user returns.
        try {
            int textSize1, textSize2, textSize3;

            // set the saved data
            savedCalbeza = calbezaText.getText().toString();
            savedAuthor = authorText.getText().toString();

            categorySize = settingsPrefs.getString("category", "");
            calbezaSize = settingsPrefs.getString("calbeza", "");
            authorSize = settingsPrefs.getString("author", "");

            if (!categorySize.equals("") && !calbezaSize.equals("") && !authorSize.equals("")) {
                textSize1 = Integer.parseInt(categorySize);
                textSize2 = Integer.parseInt(calbezaSize);
                textSize3 = Integer.parseInt(authorSize);

                categoryText.setTextSize(textSize1);
                calbezaText.setTextSize(textSize2);
                authorText.setTextSize(textSize3);
            }

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        try {
            // set the saved data
            savedCalbeza = calbezaText.getText().toString();
            savedAuthor = authorText.getText().toString();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Restarts the countdown with the last duration, but only once startTimer has run at least
        // once.
        if (resumeTimer)
            startTimer(timerDuration);

        try {
            // set the saved data
            savedCalbeza = calbezaText.getText().toString();
            savedAuthor = authorText.getText().toString();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch on the activity goes to the gesture detector, and its result is returned as
        // whether the event was handled.
        return gestureDetector.onTouchEvent(event);

    }

    /**
     * Field initializers run before onCreate, so the listener gets this activity before any view
     * exists.
     */
    GestureDetector.SimpleOnGestureListener simpleOnGestureListener = new ThoughtsGestureListener(this);

    /**
     * Depends on field order, because this initializer reads the listener declared just above.
     */
    GestureDetector gestureDetector = new GestureDetector(simpleOnGestureListener);
}
