// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class t0_2 {
    public void c(String... keysAndValues) {
    }

    public void e() {
    }
}
