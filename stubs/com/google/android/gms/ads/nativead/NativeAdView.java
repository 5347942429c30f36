// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.ads.nativead;

public class NativeAdView {
    public ads.bridge.NativeAdDelegate h;
}
