// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class k0_2 {
    public final Object d = new Object();
    public v4.Clock a;
    public ads.bridge.AdMetrics b;
    public final java.util.LinkedList<ads.bridge.TimestampTracker> c = new java.util.LinkedList<>();
    public long g = -1;
    public long h = -1;
    public int i;
    public long j = -1;
    public long k = -1;

    public k0_2(common.Clock clock, bridge.RequestTracker tracker, String sequence, String requestId) {
    }
}
