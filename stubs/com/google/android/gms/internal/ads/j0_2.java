// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class j0_2 {
    public j0_2(int kind) {
    }
}
