// Stand-in for the OneSignal push service: a notification.
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload;

    public OSNotification(OSNotificationPayload payload) {
        this.payload = payload;
    }
}
