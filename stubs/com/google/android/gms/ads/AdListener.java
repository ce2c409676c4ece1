// Stand-in for the Google Mobile Ads (AdMob) ad listener.
package com.google.android.gms.ads;

public class AdListener {
    // Runs when an interstitial closes.
    public void onAdClosed() {
    }
}
