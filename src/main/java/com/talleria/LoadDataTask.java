/*
 * Runs the activity's download, parse and save steps, in that order, on a background thread while
 * a cancelable progress dialog is shown. Afterwards, on the UI thread, it dismisses the dialog and
 * shows the text.
 */
package com.talleria;

import android.os.AsyncTask;

import java.io.IOException;

class LoadDataTask  extends AsyncTask<Void, Void, Void>
{
    final AndroidInternetTxt activity;
    
       LoadDataTask(final AndroidInternetTxt activity)
    {
    	this.activity = activity;
    }
    
    protected Void doInBackground(final Void... params) {
        try {
            activity.downloadText();
            // An IOException in any step skips the remaining steps, but onPostExecute still runs
            // and shows whatever text exists.
            activity.parseText();
            activity.saveText();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    
    protected void onPostExecute(final Void result) {
        super.onPostExecute(result);
        activity.progressDialog.dismiss();
        activity.showText();
    }
    
    protected void onPreExecute() {
        super.onPreExecute();
        activity.progressDialog.setCancelable(true);
        activity.progressDialog.setMessage(" Loading... ");
        activity.progressDialog.show();
    }
}
