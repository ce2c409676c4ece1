// Stand-in for the OneSignal push service: the handler for a notification the user opens.
package com.onesignal;

public interface bk {
    void a(ao result);
}
