/*
 * Activity that builds a submission form: a category spinner, text fields for the body, author and
 * sender name, and send and cancel buttons. The buttons are handed to SubmitEmailClickListener and
 * ClearFormClickListener. onCreate fills the spinner from the database categories and closes the
 * helper when the read succeeds.
 */
package com.talleria;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.calbeza.data.NetworkHelper;
import com.calbeza.data.Calbeza;
import com.calbeza.data.CalbezaDatabase;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Form for sending a new calbeza. Categories for the spinner come from the local database.
 */
public class SubmitCalbeza extends Activity {

	Context context;

	Button sendButton, cancelButton;
	EditText calbezaBodyEditText, authorEditText, senderNameEditText;
	Spinner categorySpinner;
	String senderName;

	/**
	 * Field initialiser, so the helper is created with this activity before onCreate runs.
	 */
	CalbezaDatabase dbHelper = new CalbezaDatabase(this);

	NetworkHelper networkChecker;
	@Override
	public void onBackPressed()
	{
		finish();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.submit_calbeza_layout);

		networkChecker = new NetworkHelper();
		context = this;

		sendButton = (Button)findViewById(R.id.sendBtn);
		cancelButton = (Button)findViewById(R.id.cancelBtn);
		categorySpinner = (Spinner)findViewById(R.id.spinner1);
		authorEditText = (EditText)findViewById(R.id.author_ed_txt);
		calbezaBodyEditText = (EditText)findViewById(R.id.calbeza_body);
		senderNameEditText = (EditText)findViewById(R.id.sender_name_ed_txt);

		List<String> categories = new ArrayList<String>();
		// A placeholder sits at index 0, so real category names start at spinner position 1.
		categories.add("  विभाग   ");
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
					// The title is only logged; the spinner shows getName.
					String data = cn.getTitle();
					Log.d("Chapter: ","Calbeza: " + data) ;
					categories.add(cn.getName());
				}
			}
			else
			{
				// With no categories the spinner still holds the placeholder.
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
		// The adapter is set after the try, so the spinner appears even when the read throws,
		// holding whatever names were added before it.
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, categories);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);	
		categorySpinner.setAdapter(dataAdapter);

		sendButton.setOnClickListener(new SubmitEmailClickListener(this));

		cancelButton.setOnClickListener(new ClearFormClickListener(this));
	}
}
