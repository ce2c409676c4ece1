/*
 * Sends an error report by email from the dialog's send button. If the device is online and both
 * fields hold text, it builds an email intent with the calbeza, the sender's name and the query,
 * opens a chooser and dismisses the dialog. Empty fields show a toast and leave the dialog open.
 * Offline shows the helper's offline message.
 */
package com.talleria.marathi;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.calbeza.data.NetworkHelper;

class QuerySendListener implements DialogInterface.OnClickListener {

    final Activity activity;
    final EditText nameField, queryField;
    /**
     * The calbeza text is fixed when the listener is built and is not read from the screen on
     * click.
     */
    final String calbeza;

    QuerySendListener(Activity activity, EditText nameField, EditText queryField, String calbeza) {
        this.activity = activity;
        this.nameField = nameField;
        this.queryField = queryField;
        this.calbeza = calbeza;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // send email to developers

        if (NetworkHelper.isOnline(activity)) {
            String name = nameField.getText().toString();
            String query = queryField.getText().toString();
            // Only exactly empty strings are rejected, so input made only of spaces passes.
            if (name.equals("") || query.equals("")) {
                Toast.makeText(activity, "Fields are not empyty..", Toast.LENGTH_SHORT).show();
            } else {

                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                        new String[]{"feedback@quotes-app.example"});
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "त्रुटी");
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, " \n " + "सुविचार" + calbeza +
                        "\n   नाव   :- " + name + " \n Your query  :-" + query);
                // The rfc822 type limits the chooser to apps that handle email messages.
                emailIntent.setType("message/rfc822");
                activity.startActivity(Intent.createChooser(emailIntent,
                        "Choose an Email client :"));

                dialog.dismiss();
            }

        } else {
            NetworkHelper.showOfflineMessage(activity);
        }
    }
}
