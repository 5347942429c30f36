// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public interface s4_2 {
    default void g(Object result) {
    }

    default void r(Throwable error) {
    }
}
