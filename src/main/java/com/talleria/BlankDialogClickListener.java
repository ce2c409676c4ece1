/*
 * Dialog button handler with an empty body, so pressing the button runs no app code.
 */
package com.talleria;

import android.content.DialogInterface;

final class BlankDialogClickListener implements android.content.DialogInterface.OnClickListener {

    BlankDialogClickListener() {
    }

    public final void onClick(DialogInterface dialog, int which) {
    }
}
