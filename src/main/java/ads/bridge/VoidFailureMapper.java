/*
 * Stateless singleton p4_2 that returns h_2.d(null) and ignores the Throwable it receives.
 */
package ads.bridge;

import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.p4_2;

public final class VoidFailureMapper implements p4_2 {
    public static final p4_2 INSTANCE = new VoidFailureMapper();

    // Any failure resolves to an empty result
    @Override // com.google.android.gms.internal.ads.p4_2
    public final FutureResult b(Object input) {
        // The cast requires a Throwable input; any other type throws ClassCastException before a
        // result is built.
        Throwable error = (Throwable) input;
        return h_2.d(null);
    }
}
