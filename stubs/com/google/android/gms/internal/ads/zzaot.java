// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class zzaot extends RuntimeException {
    public zzaot(String message) {
        super(message);
    }
}
