// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class a1_2 {
    public ads.bridge.AdWebView g;

    public void j4(ads.bridge.VideoControllerConfig config) {
    }
}
