// Stand-in for the Google Mobile Ads (AdMob) banner sizes.
package com.google.android.gms.ads;

public class AdSize {
    // the 320x50 banner
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
