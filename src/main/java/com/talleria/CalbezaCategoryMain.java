/*
 * Shows the category list. onCreate restores the backup into the database, reads every category
 * and logs each name. It then hands the list to a CategoryListAdapter on the ListView, or shows a
 * short toast when the list is empty. The helper is closed once the read succeeds.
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
import java.util.Iterator;

public class CalbezaCategoryMain extends Activity {
	@Override
	public void onBackPressed()
	{
		finish();
	}
	ListView categoryList;
	CalbezaDatabase dbHelper = new CalbezaDatabase(this);
	ArrayList categories = new ArrayList();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calbeza_category_main);
		this.setTitle("विभाग");
		categoryList = (ListView)findViewById(R.id.listView1);
		// Called before getAllCategories, so anything it changes in the database is already in
		// place when the list is read.
		dbHelper.restoreBackup();
		Log.d("Reading: ", "Reading all DATA..");
		try
		{
			ArrayList list = dbHelper.getAllCategories();
			if(list.size() > 0)
			{
				Log.d("Chapter Data", list + "");
				Iterator i = list.iterator();
				while(i.hasNext())
				{
					Calbeza cn = (Calbeza) i.next();
					String data = cn.getName();
					Log.d("Chapter: ","Calbeza: " + data) ;
				}
				// The adapter gets the same raw list that was just logged; nothing is filtered or
				// sorted here.
				CategoryListAdapter adapter = new CategoryListAdapter(this, list);
				categoryList.setAdapter(adapter);
			}
			else
			{
				Toast.makeText(getApplicationContext(), "Record Not Available", Toast.LENGTH_SHORT).show();
			}
			dbHelper.close();
		}
		catch (NullPointerException e) {
			e.printStackTrace();
		}
		catch (ParseException e) {
			e.printStackTrace();
		}
	}
}
