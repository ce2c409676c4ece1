// Stand-in for the OneSignal push service: a notification.
package com.onesignal;

public class aj {
    public Payload d;

    public aj(Payload payload) {
        d = payload;
    }
}
