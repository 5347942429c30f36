// Stand-in for Google Mobile Ads (play-services-ads, public API the app calls): plain, shows nothing real.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /**
     * Does nothing here; the real call starts the Mobile Ads SDK.
     */
    public static void initialize(Context context) {
    }
}
