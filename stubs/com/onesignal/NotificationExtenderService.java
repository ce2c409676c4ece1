// Stand-in for the OneSignal push service: the extender of an incoming notification.
package com.onesignal;

public abstract class NotificationExtenderService {
    protected abstract boolean onNotificationProcessing(OSNotificationReceivedResult receivedResult);
}
