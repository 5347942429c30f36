// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class x0_2 {
    public void a(android.net.Uri uri) {
    }

    public Object m;
}
