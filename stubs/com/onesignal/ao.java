// Stand-in for the OneSignal push service: the result of opening a notification.
package com.onesignal;

public class ao {
    public aj a;

    public ao(aj notification) {
        a = notification;
    }
}
