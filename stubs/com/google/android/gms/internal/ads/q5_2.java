// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class q5_2 {
    public int l, m, n, o, p, q, r, u;
    public String s;
    public com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2 j;

    public tuples.IntPair a(android.view.View view, n5_2 content) { return null; }
}
