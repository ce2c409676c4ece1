// Stand-in for the OneSignal push service: a notification's content.
package com.onesignal;

public class OSNotificationPayload {
    public String title;
    public String body;
    public String bigPicture; // or null

    public OSNotificationPayload(String title, String body, String bigPicture) {
        this.title = title;
        this.body = body;
        this.bigPicture = bigPicture;
    }
}
