// Stand-in for a Google App Indexing action (the page being viewed); nothing is sent.
package com.google.android.gms.appindexing;

import android.net.Uri;

public class Action {
    private Action() {
    }

    public static Action newAction(String type, String name, Uri webUrl, Uri appUri) {
        return new Action();
    }
}
