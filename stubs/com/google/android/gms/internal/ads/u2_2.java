// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class u2_2 {
    public ads.bridge.AdComponent d(ads.bridge.RequestContext requestContext) {
        return null;
    }
}
