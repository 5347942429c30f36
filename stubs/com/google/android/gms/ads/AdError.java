// Stand-in for Google Mobile Ads (play-services-ads, public API the app calls): plain, shows nothing real.
package com.google.android.gms.ads;

public class AdError {
}
