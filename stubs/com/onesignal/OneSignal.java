// Stand-in for the OneSignal push notification service: it keeps the handlers, settings and tags
// it is given; nothing goes over a network. deliver() hands a notification to the handlers.
package com.onesignal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class OneSignal {
    static final Map<String, String> tags = new HashMap<>();
    static NotificationOpenedHandler opened;
    static NotificationReceivedHandler received;
    static OSInFocusDisplayOption inFocusDisplay;

    // The handler for a notification the user opens.
    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    // The handler for a notification that arrives.
    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    // How a notification shows while the app is in focus.
    public enum OSInFocusDisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static void sendTag(String key, String value) {
        tags.put(key, value);
    }

    // Delivers a notification as the service would: it arrives, then the user opens it.
    public static void deliver(String title, String body, String bigPicture) {
        OSNotification notification = new OSNotification(new OSNotificationPayload(title, body, bigPicture));
        if (received != null) {
            received.notificationReceived(notification);
        }
        if (opened != null) {
            opened.notificationOpened(new OSNotificationOpenResult(notification));
        }
    }

    public static class Builder {
        private NotificationOpenedHandler opened;
        private NotificationReceivedHandler received;
        private OSInFocusDisplayOption inFocusDisplay;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            opened = handler;
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            received = handler;
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption display) {
            inFocusDisplay = display;
            return this;
        }

        public void init() {
            OneSignal.opened = opened;
            OneSignal.received = received;
            OneSignal.inFocusDisplay = inFocusDisplay;
        }
    }
}
