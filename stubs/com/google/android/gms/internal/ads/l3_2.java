// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class l3_2 {
    public l3_2(android.content.Context context, Object metrics) {
    }
}
