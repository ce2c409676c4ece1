/*
 * Shows a list of records read from the local database for a randomly chosen index range.
 * onCreateView picks the range, queries it, logs each record, binds the list to an adapter and
 * closes the database. Afterwards onResume and the scroll listener query the same range again
 * through the shared database, items and adapter fields. A failed query is printed, and the list
 * stays as it was.
 */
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

public class LargeCalbezaListFragment extends android.support.v4.app.Fragment {

    CalbezaDatabase database;
    ListView listView;
    Context context;
    // The adapter
    CalbezaAdapter adapter;
    ArrayList items;
    ArrayList cache = new ArrayList();
    // Query range; randomized when the view is created
    int startIndex =	1031;
    int endIndex =	1370;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        this.context = getActivity();
        View view = inflater.inflate(R.layout.calbeza_list_main_layout, container, false);
        database = new CalbezaDatabase(getActivity());
        Random randIndexGen = new Random();
        // nextInt(600)+550 gives a start from 550 to 1149, and nextInt(650)+700 gives an end from
        // 700 to 1349. For example, draws of 100 and 50 give the range 650 to 750.
        startIndex = randIndexGen.nextInt(600) + 550;
        endIndex = randIndexGen.nextInt(650) + 700;
        listView = (ListView) view.findViewById(R.id.listView1);
        //The reading of data
        Log.d("Reading: ", "Reading all DATA..");

        try {
            // The startIndex and endIndex picked above are reused by every later refresh until the
            // view is created again.
            items = database.getSuvicharsInRange(startIndex,endIndex);
            Log.d("Calbeza Data", "" + items);
            // Each element is cast to Calbeza; another element type would throw
            // ClassCastException, which is not caught.
            for (Calbeza fConSet : (Iterable<Calbeza>) items) {

                Log.d("Calbeza: ", "Calbeza: " + fConSet.getText() );
            }
            // Assign adapter to ListView
            adapter = new CalbezaAdapter(context, items);
            listView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Closed after this first read, yet onResume and the scroll listener still call
            // getSuvicharsInRange on this same helper.
            database.close();

        }
        catch (NullPointerException e){
            e.printStackTrace();
        }	catch (ParseException e) {
            e.printStackTrace();
        }
        // The listview on scroll event handler.
        listView.setOnScrollListener(new LargeCalbezaScrollListener(this));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            items = database.getSuvicharsInRange(startIndex,endIndex);
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
