// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

public class o0_2 {
    public static <T> void i(AtomicReference<T> slot, Consumer<? super T> action) {
        T value = slot.get();
        if (value != null) {
            action.accept(value);
        }
    }
}
