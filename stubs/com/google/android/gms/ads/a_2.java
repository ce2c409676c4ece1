// Stand-in for the Google Mobile Ads (AdMob) ad listener.
package com.google.android.gms.ads;

public class a_2 {
    // Runs when an interstitial closes.
    public void c() {
    }
}
