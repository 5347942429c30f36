// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.measurement;

public class b_2 {
    public android.content.Context a;
}
