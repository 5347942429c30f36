// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public abstract class r0_2 {
    public r0_2(android.view.View view) {
    }

    public android.view.ViewTreeObserver f() { return null; }
}
