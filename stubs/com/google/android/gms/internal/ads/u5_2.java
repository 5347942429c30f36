// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class u5_2 {
    public static void d(String message) {
    }

    public static void e(String value) {
    }

    public static void j(boolean condition) {
    }
}
