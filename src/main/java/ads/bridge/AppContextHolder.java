/*
 * Process-wide singleton holding a mutable application Context that other code reads, for example
 * when the ad-shield logger is built.
 */
package ads.bridge;

import android.annotation.SuppressLint;
import android.content.Context;

public final class AppContextHolder {
    @SuppressLint({"StaticFieldLeak"})
    public static final AppContextHolder INSTANCE = new AppContextHolder();
    public Context appContext;
}
