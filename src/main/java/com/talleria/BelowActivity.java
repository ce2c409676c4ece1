/*
 * Shows a randomly chosen slice of entries. onCreate picks a random start and count, reads that
 * range from the database, binds it through CalbezaAdapter and closes the database. It then wires
 * the next and previous buttons and a scroll listener, each given this activity.
 */
package com.talleria;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;

import com.calbeza.data.Calbeza;
import com.calbeza.data.CalbezaDatabase;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Random;

public class BelowActivity extends Activity {

	// context of the activity
	Context context;

	ListView listView;
	ArrayList list = new ArrayList();
	ArrayList suvichars;
	CalbezaDatabase db;
	/**
	 * These defaults are overwritten in onCreate before the range query runs.
	 */
	int randomStart = 1;
	int randomCount = 206;
	public static int defaultStart = 1;
	public static int defaultCount = 206;
	public static int counter = 0;
	com.talleria.CalbezaAdapter adapter;
	Button nextButton, prevButton;

	@Override
	public void onBackPressed() {

		finish();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.below_activity_layout);
		context = this;
		db = new CalbezaDatabase(this);
		// Generating a random number for start value
		Random generator = new Random();
		// nextInt(50) yields 0 to 49, so adding 1 gives a start of 1 to 50.
		randomStart = generator.nextInt(50);
		randomStart += 1;
		// Count ranges over 50 to 199; for example, draws of 10 and 100 give start 11 and count
		// 150.
		randomCount = generator.nextInt(150);
		randomCount += 50;

		listView = (ListView) findViewById(R.id.listView1);
		nextButton = (Button) findViewById(R.id.next_btn);
		prevButton = (Button) findViewById(R.id.prev_btn);

		// Reading all DATA
		Log.d("Reading: ", "Reading all DATA..");
		try {
			// get calbeza starting from random value
			suvichars = db.getSuvicharsInRange(randomStart, randomCount);
			Log.d("Calbeza Data", "" + suvichars);
			for (Object obj : suvichars) {

				Calbeza cn = (Calbeza) obj;
				String log = "Calbeza: " + cn.getText();
				Log.d("Calbeza: ", log);
			}

			// populate the adapter with calbeza data read from local db
			adapter = new CalbezaAdapter(context, suvichars);
			listView.setAdapter(adapter);
			adapter.notifyDataSetChanged();
			db.close();
		} catch (NullPointerException e) {

			e.printStackTrace();
		} catch (ParseException e) {

			e.printStackTrace();
		}

		// The listeners receive the activity itself so they can work with its list, adapter and
		// fields.
		nextButton.setOnClickListener(new NextClickListener(this));
		prevButton.setOnClickListener(new PrevClickListener(this));
		listView.setOnScrollListener(new BelowScrollListener(this));
	}
	
	
}
