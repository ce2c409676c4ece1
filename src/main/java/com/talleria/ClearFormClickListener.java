/*
 * Empties the submit screen's author and body fields and then finishes that screen; the sender
 * name field is left untouched.
 */
package com.talleria;

import android.view.View;

class ClearFormClickListener implements View.OnClickListener {
	public ClearFormClickListener(SubmitCalbeza s){
		activity = s;
	}
	final SubmitCalbeza activity;
	public void onClick(View v) {
		activity.authorEditText.setText("");
		activity.calbezaBodyEditText.setText("");
		activity.finish();
	}
}
