/*
 * Passes the screen, both input fields and the thought text unchanged to QuerySendListener, adding
 * no behaviour of its own.
 */
package com.talleria.marathi;

import android.widget.EditText;

/* QuerySendListener for TodaysThoughts' error report dialog. */
class ThoughtsQuerySendListener extends QuerySendListener {

    ThoughtsQuerySendListener(TodaysThoughts activity, EditText nameField, EditText queryField, String calbeza) {
        super(activity, nameField, queryField, calbeza);
    }

}
