// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class l5_2 {
    public static ads.bridge.o91 f(android.content.Context context, Object sizes) { return null; }

    public static Object g(ads.bridge.o91 adSize) { return null; }
}
