/*
 * Singleton r3_2 mapper whose e method casts its argument to d3_2. A non-null object of any other
 * type throws ClassCastException, and null passes through.
 */
package ads.bridge;

public final class CastMapper implements com.google.android.gms.internal.ads.r3_2 {
    public static final com.google.android.gms.internal.ads.r3_2 INSTANCE = new CastMapper();

    @Override
    public final Object e(Object o) {
        return (com.google.android.gms.internal.ads.d3_2) o;
    }

}
