// Stand-in for the OneSignal push service: the extender of an incoming notification.
package com.onesignal;

public abstract class ad {
    protected abstract boolean a(as notification);
}
