// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.measurement;

public class e_2<T> implements suppliers.ValueSupplier<T> {
    public e_2(suppliers.ValueSupplier<T> delegate) {
    }
}
