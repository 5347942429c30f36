// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class j1_2 {
    public boolean l;
    public java.util.concurrent.ScheduledFuture<?> m;
    public long k;
    public long j;
    public Clock i;

    public void R(long delayMillis) {
    }

    public static class Clock {
        public long c() {
            return System.currentTimeMillis();
        }
    }
}
