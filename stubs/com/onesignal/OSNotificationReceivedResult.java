// Stand-in for the OneSignal push service: a notification being extended.
package com.onesignal;

public class OSNotificationReceivedResult {
}
