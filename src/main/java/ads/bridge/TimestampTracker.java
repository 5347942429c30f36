/*
 * Holds a k0_2 listener along with last load and show times, both starting at -1.
 */
package ads.bridge;

import com.google.android.gms.internal.ads.k0_2;

public final class TimestampTracker {
    public final k0_2 listener;
    public long lastLoadTime;
    public long lastShowTime;

    public TimestampTracker(k0_2 listener) {
        this.listener = listener;
        lastLoadTime = -1L;
        lastShowTime = -1L;
    }
}
