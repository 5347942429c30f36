// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class t4_2<T> extends ads.bridge.ol0 {
    public t4_2(Throwable error) {
    }
}
