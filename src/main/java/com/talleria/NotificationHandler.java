package com.talleria;

import android.content.Context;

import com.onesignal.NotificationExtenderService;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OSNotificationReceivedResult;
import com.onesignal.OneSignal;

class NotificationHandler extends NotificationExtenderService implements OneSignal.NotificationReceivedHandler, OneSignal.NotificationOpenedHandler {

    // Context passed to the class
    Context context;

    // Constructor that takes a context
    public NotificationHandler(Context context) {
        // The dialog is shown on this context.
        this.context = context;
    }

    @Override
    public void notificationReceived(OSNotification notification) {
    }

    /**
     * Forwards each opened notification to MainActivity's static dialog method, with the stored
     * context.
     */
    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        // Use the context to show the notification dialog
        MainActivity.showNotificationDialog(context, result);
    }

    @Override
    protected boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult) {
        return false;
    }
}
