// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class z5_2 {
    public boolean c;
    public ads.bridge.MessageBuilder b;

    public z5_2() {
    }

    public z5_2(ads.bridge.ClearcutClient client) {
    }
}
