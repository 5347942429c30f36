// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class b0_2 {
    public static b0_2 b(Object first, Object second) { return null; }

    public void a(Throwable throwable, String where) {
    }

    public void d(Thread thread, Throwable throwable) {
    }
}
