// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class n5_2 {
    public int k;

    public n5_2(int l, int m, int n, int o, int p, int q, int r, int u) {
    }

    public void b() {
    }
}
