// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.measurement;

public class zzgs {
    public static final zzgs zzb = new zzgs();

    public static zzgs zzj(byte[] bytes, int offset, int length) { return null; }
}
