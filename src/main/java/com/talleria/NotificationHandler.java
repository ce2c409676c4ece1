package com.talleria;

import android.content.Context;

class NotificationHandler extends com.onesignal.ad implements com.onesignal.bj, com.onesignal.bk {

    // Context passed to the class
    Context context;

    // Constructor that takes a context
    public NotificationHandler(Context context) {
        // The dialog is shown on this context.
        this.context = context;
    }

    @Override
    public void a(com.onesignal.aj arg0) {
    }

    /**
     * Forwards each received item to MainActivity's static dialog method, with the stored context.
     */
    @Override
    public void a(com.onesignal.ao arg0) {
        // Use the context to show the notification dialog
        MainActivity.showNotificationDialog(context, arg0);
    }

    @Override
    protected boolean a(com.onesignal.as arg0) {
        return false;
    }
}
