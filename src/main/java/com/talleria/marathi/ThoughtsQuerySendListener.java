package com.talleria.marathi;

import android.widget.EditText;

/* QuerySendListener for TodaysThoughts' error report dialog. */
class ThoughtsQuerySendListener extends QuerySendListener {

    ThoughtsQuerySendListener(TodaysThoughts todaysThoughts, EditText et, EditText bdy, String str) {
        super(todaysThoughts, et, bdy, str);
    }

}
