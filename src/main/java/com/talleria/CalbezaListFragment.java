package com.talleria;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.calbeza.data.Calbeza;
import com.calbeza.data.CalbezaDatabase;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Random;

public class CalbezaListFragment extends android.support.v4.app.Fragment {

	CalbezaDatabase database;
	ListView listView;
	Context context;
	// The adapter
	CalbezaAdapter adapter;
	ArrayList items;
	ArrayList cache = new ArrayList();
	// Query range; randomized when the view is created
	int	startIndex =	207;
	int	endIndex =	412;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Get a context.
		this.context = getActivity();
		// Inflate the view for this fragment
		View view = inflater.inflate(R.layout.calbeza_list_main_layout, container, false);
		// Calbeza database helper
		database = new CalbezaDatabase(getActivity());
		// The result list View
		listView = (ListView) view.findViewById(R.id.listView1);
		// Random query range
		Random randIndexGen = new Random();
		// Start falls in 150..349 and end in 200..449, drawn independently, so start can exceed
		// end.
		startIndex = randIndexGen.nextInt(200) + 150;
		endIndex = randIndexGen.nextInt(250) + 200;
		// The reading of data
				Log.d("Reading: ", "Reading all DATA..");
				// On either exception the adapter is never assigned and items keeps its earlier
				// value.
				try {
					items = database.getSuvicharsInRange(startIndex,endIndex);
					Log.d("Calbeza Data", "" + items);
				// Each element is cast to Calbeza; another element type would throw
				// ClassCastException, which is not caught.
				for (Calbeza fConSet : (Iterable<Calbeza>) items) {

					Log.d("Calbeza: ", "Calbeza: " + fConSet.getText() );
				}
				// Assign adapter to ListView
				adapter = new CalbezaAdapter(context, items);
				// The database helper is closed after the first load.
				listView.setAdapter(adapter);
				// The Database closing
				database.close();
				}	
				catch (NullPointerException e){
					e.printStackTrace();
				}	catch (ParseException e) {
				e.printStackTrace();
			}
				// The listview on scroll event handler.
				listView.setOnScrollListener(new CalbezaListScrollListener(this));

				return view;
	}
	@Override
	public  void onResume() {
		// Calls super first, then reloads the same range chosen when the view was created.
		super.onResume();
		// Reload the data for the current range
		try {
			items = database.getSuvicharsInRange(startIndex,endIndex);
			// The range is not re-randomized on resume.
			adapter.setItems(items);
			adapter.notifyDataSetChanged();



		} catch (ParseException e) {
			e.printStackTrace();
		}

	}
}
