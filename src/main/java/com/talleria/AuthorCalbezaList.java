/*
 * Shows the entries for one author, read from the local database by the author id that comes in
 * the launching intent. onCreate reads the id and name from the extras, calls restoreBackup,
 * fetches the author's rows and binds them through CalbezaAdapter, or shows a toast when none come
 * back. onCreateOptionsMenu then shows the share item and picks its icon by matching authorId, so
 * authorId must be non-null by the time the menu is built.
 */
package com.talleria;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.widget.ListView;
import android.widget.Toast;

import com.calbeza.data.Calbeza;
import com.calbeza.data.CalbezaDatabase;

import java.text.ParseException;
import java.util.ArrayList;

@SuppressLint("NewApi")
public class AuthorCalbezaList extends Activity {

	CalbezaAdapter adapter;
	/**
	 * Created with the activity object itself, so this one instance serves every database call on
	 * this screen.
	 */
	CalbezaDatabase db = new CalbezaDatabase(
			this);
	ArrayList authorSuvichars;
	ListView listView;
	/**
	 * Used here only for its icons array, which is indexed by the author id.
	 */
	Calbeza iconSet = new Calbeza();
	String authorId, authorName;

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.author_calbeza_main);

		listView = (ListView) findViewById(R.id.listView1);

		Bundle extras = getIntent().getExtras();
		// With no extras, authorId and authorName both stay null and setTitle receives null.
		if (extras != null) {
			authorId = extras.getString("authorId");
			authorName = extras.getString("name");

		}

		setTitle(authorName);
		db.restoreBackup();

		// Reading all DATA
		Log.d("Reading: ", "Reading all DATA..");
		try {
			authorSuvichars = db.getSuvicharsByAuthor(authorId);
			// The adapter is built only when rows exist, so an author with no entries leaves the
			// list without an adapter.
			if (authorSuvichars.size() > 0) {

				Log.d("Chapter Data", "" + authorSuvichars);
				for (Object obj : authorSuvichars) {

					Calbeza cn = (Calbeza) obj;
					String log = "Calbeza: " + cn.getText();
					Log.d("Chapter: ", log);
				}

				adapter = new CalbezaAdapter(this, authorSuvichars);
				listView.setAdapter(adapter);
				adapter.notifyDataSetChanged();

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
		listView.setOnScrollListener(new AuthorScrollListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.author_main_menu, menu);
		menu.findItem(R.id.shared)
				.setOnMenuItemClickListener(new SharedMenuClickListener(this));
		menu.findItem(R.id.item5).setVisible(false);
		menu.findItem(R.id.shared).setVisible(true);
		menu.findItem(R.id.item8).setVisible(false);
		// the share item shows the icon matching the author's id
		for (int i = 0; i < iconSet.icons.length; i++) {

			// Matching compares the id text with each index, so "3" selects icons[3]; an id such
			// as "03", or one at or past the array length, leaves the menu's own icon.
			if (authorId.equals("" + i)) {

				menu.findItem(R.id.shared).setIcon(iconSet.icons[i]);
				break;

			}

		}
		return true;
	}
}
