// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class zzedi {
    public static v3_2 zzm(int expectedSize) {
        return new v3_2();
    }
}
