/*
 * Accepts an int error code exactly when zzxs.zza maps it to a non-null value; INSTANCE is the
 * shared validator.
 */
package ads.bridge;

import com.google.android.gms.internal.ads.zzxs;

public final class ErrorCodeValidator implements IntValidator {

    public static final IntValidator INSTANCE = new ErrorCodeValidator();

    @Override
    public final boolean isValid(final int errorCode) {
        return zzxs.zza(errorCode) != null;
    }
}
