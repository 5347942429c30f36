// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

import java.util.Collection;

public class v3_2 {
    public v3_2 d(Object element) {
        return this;
    }

    public v3_2 f(Collection elements) {
        return this;
    }

    public zzedi g() {
        return new zzedi();
    }
}
