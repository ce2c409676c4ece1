package com.talleria;

import android.os.AsyncTask;

import java.io.IOException;

class LoadDataTask  extends AsyncTask
{
    final AndroidInternetTxt txt;
    
       LoadDataTask(final AndroidInternetTxt androidInternetTxt)
    {
    	txt = androidInternetTxt;
    }
    
    /**
     * Download, parse and save run in order; an IOException at any step skips the rest.
     */
    protected Void loadInBackground(final Void... params) {
        try {
            txt.downloadText();
            txt.parseText();
            txt.saveText();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Runs on the UI thread; the dialog closes and text shows even after a failed load.
     */
    protected void finishLoading(final Void aVoid) {
        super.onPostExecute((Object)aVoid);
        txt.progressDialog.dismiss();
        txt.showText();
    }
    
    protected void onPreExecute() {
        super.onPreExecute();
        // Cancelable, so the user can close the dialog while loading continues.
        txt.progressDialog.setCancelable(true);
        txt.progressDialog.setMessage((CharSequence)" Loading... ");
        txt.progressDialog.show();
    }
    
    /**
     * The raw AsyncTask routes its callbacks to the typed helpers through these overrides.
     */
    protected Object doInBackground(final Object[] array) {
        return this.loadInBackground((Void[]) array);
    }
    
    protected void onPostExecute(final Object o) {
        this.finishLoading((Void) o);
    }
}
