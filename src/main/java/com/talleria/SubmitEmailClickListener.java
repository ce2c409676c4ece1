/*
 * Emails a user-submitted quote. This happens only when the network is available and both the
 * author and body fields are filled. It builds a send intent with a fixed recipient, plus a
 * subject and text that combine author, sender name, selected category and body. It then opens an
 * email app chooser and clears the three fields.
 */
package com.talleria;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.calbeza.data.NetworkHelper;

class SubmitEmailClickListener implements View.OnClickListener {
	public SubmitEmailClickListener(SubmitCalbeza s){
		 activity = s;
	 }
	 final SubmitCalbeza activity;
	public void onClick(View v) {
		boolean isNetworkAvailable = NetworkHelper.isNetworkAvailable(activity.context);
		if (isNetworkAvailable){
			String calbezaAuthor = activity.authorEditText.getText().toString();
			String calbezaBody = activity.calbezaBodyEditText.getText().toString();
			activity.senderName = activity.senderNameEditText.getText().toString();

			// Sends only when both author and body are filled; otherwise the toast shows.
			if (!calbezaAuthor.equals("")&&!calbezaBody.equals("")) {
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);

				emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
						new String[] { "quotes@mail.example" });

				emailIntent.putExtra(Intent.EXTRA_SUBJECT, "सुविचार" +
						calbezaAuthor + activity.categorySpinner.getSelectedItem());
				emailIntent.putExtra(Intent.EXTRA_TEXT,
						"विचारक :" + calbezaAuthor + " \n " +
								activity.senderName +" \n " +
                                "विभाग:" + activity.categorySpinner.getSelectedItem()
						+ "\n" + "सुविचार" + calbezaBody);

				// The message/rfc822 type narrows the chooser to apps that handle email.
				emailIntent.setType("message/rfc822");

				activity.startActivity(Intent.createChooser(emailIntent,
						"Choose an Email client :"));
				// Fields are cleared as soon as the chooser opens, whether or not a message is
				// actually sent.
				activity.authorEditText.setText("");
				activity.calbezaBodyEditText.setText("");
				activity.senderNameEditText.setText("");
			}
			else {Toast.makeText(activity.context, "Please Fill All Field..",Toast.LENGTH_SHORT).show();}
		}
		else{
			// When offline, nothing is read from the form and the fields keep their text.
			NetworkHelper.showOfflineMessage(activity.context);
		}
	}
}
