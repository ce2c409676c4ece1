// Stand-in for the OneSignal push notification service: it keeps the handlers, settings and tags
// it is given; nothing goes over a network. deliver() hands a notification to the handlers.
package com.onesignal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class au {
    static final Map<String, String> tags = new HashMap<>();
    static bk opened;
    static bj received;
    static bl inFocusDisplay;

    public static Builder a(Context context) {
        return new Builder();
    }

    public static void a(String key, String value) {
        tags.put(key, value);
    }

    // Delivers a notification as the service would: it arrives, then the user opens it.
    public static void deliver(String title, String message, String extra) {
        aj notification = new aj(new Payload(title, message, extra));
        if (received != null) {
            received.a(notification);
        }
        if (opened != null) {
            opened.a(new ao(notification));
        }
    }

    public static class Builder {
        private bk opened;
        private bj received;
        private bl inFocusDisplay;

        public Builder a(bk handler) {
            opened = handler;
            return this;
        }

        public Builder a(bj handler) {
            received = handler;
            return this;
        }

        public Builder a(bl display) {
            inFocusDisplay = display;
            return this;
        }

        public void a() {
            au.opened = opened;
            au.received = received;
            au.inFocusDisplay = inFocusDisplay;
        }
    }
}
