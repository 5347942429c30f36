// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class zzcql extends Exception {
    public zzcql(int code) {
    }

    public zzcql(int code, String message) {
        super(message);
    }
}
