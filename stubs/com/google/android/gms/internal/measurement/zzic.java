// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.measurement;

public class zzic extends Exception {
    public zzic(String message) {
        super(message);
    }

    public static zzic a() { return null; }

    public static zzic b() { return null; }

    public static zzic c() { return null; }
}
