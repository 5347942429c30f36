// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class g1_2 {
    public g1_2() {
    }

    public g1_2(android.content.Context context, w0_2 options, ads.bridge.Settings settings, ads.bridge.Session session) {
    }
}
