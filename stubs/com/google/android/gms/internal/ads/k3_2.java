// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public interface k3_2<T> {
    java.util.Deque<Object> a = new java.util.ArrayDeque<>();
}
