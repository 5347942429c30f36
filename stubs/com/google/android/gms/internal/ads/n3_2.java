// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class n3_2 {
    public Object m;

    public n3_2(int a, int b, int c, int d, String e, int f, int g) {
    }
}
