/*
 * A second no-op dialog button handler; its onClick ignores both the dialog and the button index.
 */
package com.talleria;

import android.content.DialogInterface;

final class BlankDialogClickListener2 implements android.content.DialogInterface.OnClickListener {

    BlankDialogClickListener2() {
    }

    public final void onClick(DialogInterface dialog, int which) {
    }
}
