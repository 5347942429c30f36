// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class l0_2 {
    public Object e;
    public Object f;

    public ads.bridge.FutureResult<?> g() { return null; }
    public void e(Throwable error, String where) {
    }
}
