// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class zzdzr {
    public static Object zzc() {
        return null;
    }

    public int zza() {
        return 0;
    }
}
