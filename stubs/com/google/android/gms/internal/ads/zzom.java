// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class zzom extends java.io.IOException {
    public zzom(String message, android.net.Uri uri) {
        super(message);
    }
}
