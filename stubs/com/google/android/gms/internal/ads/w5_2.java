// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class w5_2 {
    public static void c(w5_2 task) {
    }
}
