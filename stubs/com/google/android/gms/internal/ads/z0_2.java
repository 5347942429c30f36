// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class z0_2 {
    public int L;

    public void requestLayout() {
    }
    public com.google.android.gms.internal.ads.x0_2 s;
}
