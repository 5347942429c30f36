// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public interface p4_2<I, O> {
    Object b(I input) throws Exception;
}
