// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class n4_2 {
    public Object r;

    public boolean cancel(boolean mayInterrupt) { return false; }

    public void v(int index, ads.bridge.TrackedFuture source) {
    }

    public static void r(n4_2 future, Object unused) {
    }
}
