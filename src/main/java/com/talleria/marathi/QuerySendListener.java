package com.talleria.marathi;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.calbeza.data.NetworkHelper;

/**
 * Positive-button handler that turns the quote text and the two dialog fields into a feedback
 * email.
 */
class QuerySendListener implements DialogInterface.OnClickListener {

    final Activity activity;
    final EditText nameField, queryField;
    final String calbeza;

    QuerySendListener(Activity screen, EditText et, EditText bdy, String str) {
        activity = screen;
        nameField = et;
        queryField = bdy;
        calbeza = str;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // send email to developers

        if (NetworkHelper.isOnline(activity)) {
            // The name field goes into the body's name line and the query field into the query
            // line. If either one is empty, only a toast is shown.
            String body = nameField.getText().toString();
            String subject = queryField.getText().toString();
            if (body.equals("") || subject.equals("")) {
                Toast.makeText(activity, "Fields are not empyty..", Toast.LENGTH_SHORT).show();
            } else {

                final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
                        new String[]{"feedback@quotes-app.example"});
                emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "त्रुटी");
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, " \n " + "सुविचार" + calbeza +
                        "\n   नाव   :- " + body + " \n Your query  :-" + subject);
                // message/rfc822 restricts the chooser to apps that handle email.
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
