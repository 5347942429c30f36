// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public class c_2 {
    public final Object h = new Object();
    public Object i;

    public void g(com.google.android.gms.internal.ads.n5_2 content) {
    }
}
