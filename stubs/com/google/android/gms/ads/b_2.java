// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.ads;

public class b_2 {
    public static class a_2 {
    }

    public void a(a_2 callbacks) {
    }
}
