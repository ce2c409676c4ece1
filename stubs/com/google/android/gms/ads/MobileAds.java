// Stand-in for the Google Mobile Ads (AdMob) service: nothing is set up, no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
