// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class m0_2 {
    public final Object f = new Object();
    public int i;
    public int j;

    public void a(ads.bridge.Sample sample, long time) {
    }
}
