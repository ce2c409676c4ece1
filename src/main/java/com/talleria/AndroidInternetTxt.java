package com.talleria;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Shows the text file at MainActivity.dataUrl (the system property talleria.dataUrl replaces
 * it) and keeps a copy for offline use. A first line "store:<link>" gives storeUrl, which the
 * exit button opens when online.
 */
public class AndroidInternetTxt extends Activity {

	Context context;
	static String storeUrl = "";
	ProgressDialog progressDialog;
	String downloaded, text;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.internet_txt_layout);
		context = this;
		findViewById(R.id.internet_exit).setOnClickListener(new InternetExitListener(this));
		progressDialog = new ProgressDialog(this);
		new LoadDataTask(this).execute();
	}

	private static String read(InputStream in) throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0; )
		{
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toString("UTF-8");
	}

	void downloadText() throws IOException
	{
		downloaded = read(new URL(System.getProperty("talleria.dataUrl", MainActivity.dataUrl)).openStream());
	}

	void parseText() throws IOException
	{
		storeUrl = "";
		text = downloaded;
		if (downloaded.startsWith("store:"))
		{
			String[] parts = downloaded.split("\n", 2);
			storeUrl = parts[0].substring(6).trim();
			text = parts.length > 1 ? parts[1] : "";
		}
	}

	void saveText() throws IOException
	{
		FileOutputStream out = new FileOutputStream(new File(getFilesDir(), "marathi_date.txt"));
		out.write(text.getBytes("UTF-8"));
		out.close();
	}

	/**
	 * text is still null when the download failed; the kept copy, if any, is shown then.
	 */
	void showText()
	{
		if (text == null)
		{
			try
			{
				text = read(new FileInputStream(new File(getFilesDir(), "marathi_date.txt")));
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		((TextView) findViewById(R.id.internet_text)).setText(text);
	}
}
