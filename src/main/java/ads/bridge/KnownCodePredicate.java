/*
 * Singleton CodeFilter that treats a code as known when zzdzy.zzb returns a non-null value for it.
 */
package ads.bridge;

import com.google.android.gms.internal.ads.zzdzy;

public final class KnownCodePredicate implements CodeFilter {
    public static final CodeFilter INSTANCE = new KnownCodePredicate();

    @Override // ads.CodeFilter
    public final boolean isKnownCode(int code) {
        return zzdzy.zzb(code) != null;
    }
}
