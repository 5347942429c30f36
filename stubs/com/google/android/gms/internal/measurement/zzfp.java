// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.measurement;

public class zzfp<T> implements suppliers.ValueSupplier<T> {
    public zzfp(suppliers.ValueSupplier<T> delegate) {
    }
}
