/*
 * Singleton r3_2 mapper that casts its argument to ResponseEntry, passes it to h_2.d, and returns
 * the result as an immutable one-element list.
 */
package ads.bridge;

import java.util.Collections;

public final class SingletonListMapper implements com.google.android.gms.internal.ads.r3_2 {
    public static final com.google.android.gms.internal.ads.r3_2 INSTANCE = new SingletonListMapper();

    @Override
    public final Object e(Object obj) {
        return Collections.singletonList(com.google.android.gms.internal.ads.h_2.d((ResponseEntry) obj));
    }
}
