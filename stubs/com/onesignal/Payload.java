// Stand-in for the OneSignal push service: a notification's content.
package com.onesignal;

public class Payload {
    public String b; // title
    public String c; // message
    public String d; // extra (e.g. a big picture), or null

    public Payload(String title, String message, String extra) {
        b = title;
        c = message;
        d = extra;
    }
}
