// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class z_2 {
    public Object h;
    public Object i;
    public Object j;

    public z_2(ads.bridge.DependencyGraph graph, Long time, String name) {
    }

    public z_2(ads.bridge.a00 pageLoader, w0_2 webView, ads.bridge.zh loadFuture) {
    }
}
