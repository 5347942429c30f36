// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class d3_2 {
    public e0_2 a;
    public ads.bridge.ff0 b;

    public d3_2(e0_2 a, ads.bridge.ff0 b) {
        this.a = a;
        this.b = b;
    }
}
