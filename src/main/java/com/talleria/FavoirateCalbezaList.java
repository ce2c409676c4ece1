/*
 * Lists the entries marked as favourite. onCreate does a first load and binds an adapter only when
 * rows exist. onResume reloads the favourites every time the screen comes back, creating the
 * adapter if it is missing and pushing the fresh list into it, so changes made elsewhere show up
 * on return.
 */
package com.talleria;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.calbeza.data.Calbeza;
import com.calbeza.data.CalbezaDatabase;

import java.text.ParseException;
import java.util.ArrayList;

public class FavoirateCalbezaList extends Activity {

	CalbezaAdapter adapter;
	CalbezaDatabase db = new CalbezaDatabase(
			this);
	ArrayList favourites;
	ArrayList list = new ArrayList();
	ListView listView;

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calbeza_list_main_layout);
		// The title is fixed text because this screen takes no intent extras.
		setTitle("आवडते सुविचार ");
		listView = (ListView) findViewById(R.id.listView1);

		// Reading all DATA
		Log.d("Reading: ", "Reading all DATA..");
		try {
			// Here the adapter is only created when this list has rows; onResume creates it otherwise.
			favourites = db.getFavourites();
			if (favourites.size() > 0) {

				Log.d("Chapter Data", "" + favourites);
				for (Object obj : favourites) {

					Calbeza cn = (Calbeza) obj;
					String log = "Calbeza: " + cn.getText();
					Log.d("Chapter: ", log);
				}

				adapter = new CalbezaAdapter(this, favourites);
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
		listView.setOnScrollListener(new FavoirateScrollListener(this));

	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Android calls onResume right after onCreate, so the favourites are read twice when
			// the screen first opens.
			favourites = db.getFavourites();
			// The screen opened with no favourites has no adapter yet.
			if (adapter == null) {
				adapter = new CalbezaAdapter(this, favourites);
				listView.setAdapter(adapter);
			}
			// updateData swaps in the fresh rows, and notifyDataSetChanged makes the ListView
			// redraw them, including when the list has shrunk to empty.
			adapter.updateData(favourites);
			adapter.notifyDataSetChanged();
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}

	}
}
