// Stand-in for the OneSignal push service: how a notification shows while the app is in focus.
package com.onesignal;

public enum bl {
    Notification
}
