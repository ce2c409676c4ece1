/*
 * Lists the entries of one category named by the catID and catName extras, with a banner ad shown
 * only when the device is online. onCreate initialises the ads SDK, then either attaches and loads
 * a banner in add_layout or collapses that layout. Next it calls restoreBackup, fetches the
 * category's rows and binds them through CalbezaAdapter, or shows a toast when there are none, and
 * closes the database. The options menu reuses the author screen's menu resource with four items
 * hidden.
 */
package com.talleria;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.calbeza.data.NetworkHelper;
import com.calbeza.data.Calbeza;
import com.calbeza.data.CalbezaDatabase;

import java.text.ParseException;
import java.util.ArrayList;

public class CategoryListMain extends Activity {

	CalbezaAdapter adapter;
	CalbezaDatabase db = new CalbezaDatabase(
			this);
	ArrayList categorySuvichars;
	ArrayList list = new ArrayList();
	ListView listView;
	/**
	 * The empty defaults survive only when the intent has no extras at all; a Bundle that lacks
	 * either key returns null, which replaces them.
	 */
	String catId = "";
	String catName = "";

	@Override
	public void onBackPressed() {
		finish();
	}

	private AdView adView;
	private final String appId = "YOUR_ADMOB_PUBLISHER_ID";
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		setContentView(R.layout.calbeza_list_main_layout);

		// The SDK is initialised before the banner is built and before any ad request is made.
		MobileAds.initialize(getApplicationContext(),
				getString(R.string.app_id));
		context = this;
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(getString(R.string.app_banner_id));
		LinearLayout layout = (LinearLayout) findViewById(R.id.add_layout);

		// check is using online then show ads
		if (NetworkHelper.isOnline(context)) {
			// The banner is attached to the layout only on this branch, so offline it is never
			// added to the view tree.
			layout.addView(adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
		} else {
			// A zero weight sum together with GONE makes the empty ad slot take no space, so the
			// list fills the screen.
			layout.setWeightSum(0);
			layout.setVisibility(View.GONE);

		}
		listView = (ListView) findViewById(R.id.listView1);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {

			catId = extras.getString("catID");
			catName = extras.getString("catName");

		}

		setTitle(catName);

		db.restoreBackup();
		// Reading all DATA
		Log.d("Reading: ", "Reading all DATA..");
		try {
			categorySuvichars = db.getSuvicharsByCategory(catId);
			// With no rows no adapter is set, and the list stays empty beneath the toast.
			if (categorySuvichars.size() > 0) {

				Log.d("Chapter Data", "" + categorySuvichars);
				for (Object obj : categorySuvichars) {

					Calbeza cn = (Calbeza) obj;
					String log = "Calbeza: " + cn.getText();
					Log.d("Chapter: ", log);
				}

				adapter = new CalbezaAdapter(this, categorySuvichars);
				listView.setAdapter(adapter);

			} else {
				Toast.makeText(getApplicationContext(), "Record Not Available",
						Toast.LENGTH_SHORT).show();
			}
			db.close();
		} catch (NullPointerException e) {

			e.printStackTrace();
		} catch (ParseException e) {

			e.printStackTrace();
		}
		listView.setOnScrollListener(new CategoryScrollListener(this));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.

		getMenuInflater().inflate(R.menu.author_main_menu, menu);
		// All four items of the shared menu resource are hidden, so this screen shows none of
		// them.
		menu.findItem(R.id.shared).setVisible(false);
		menu.findItem(R.id.item5).setVisible(false);
		menu.findItem(R.id.item7).setVisible(false);
		menu.findItem(R.id.item8).setVisible(false);

		return true;
	}
}
