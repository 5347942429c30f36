/*
 * Stateless singleton that maps a Bundle input to a new BundleSignal built with the argument 2;
 * any other input fails the cast.
 */
package ads.bridge;

import android.os.Bundle;

import com.google.android.gms.internal.ads.r3_2;

public final class BundleMapper implements r3_2 {
    public static final r3_2 INSTANCE = new BundleMapper();

    @Override // com.google.android.gms.internal.ads.r3_2
    public final Object e(Object input) {
        return new BundleSignal((Bundle) input, 2);
    }
}
