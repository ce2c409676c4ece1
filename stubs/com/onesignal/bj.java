// Stand-in for the OneSignal push service: the handler for a notification that arrives.
package com.onesignal;

public interface bj {
    void a(aj notification);
}
