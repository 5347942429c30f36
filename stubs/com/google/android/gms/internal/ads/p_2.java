// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class p_2 {
    public void a(String id, ads.bridge.w7_2 reply) {
    }
}
