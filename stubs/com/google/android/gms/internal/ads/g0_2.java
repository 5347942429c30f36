// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class g0_2 {
    public final Object h = new Object();
    public ads.bridge.ProtoBuilder a;
}
