/*
 * Holds the context, container view and overlay host used to show an ad video, plus an underlay
 * reference that starts null and is read through a getter.
 */
package ads.bridge;

import android.content.Context;
import android.view.ViewGroup;

public final class AdVideoHolder {
    public final Context context;
    public final ViewGroup container;
    public final AdOverlayHost overlay;
    public com.google.android.gms.internal.ads.t0_2 adVideoUnderlay;

    public AdVideoHolder(Context context, ViewGroup container, com.google.android.gms.internal.ads.w0_2 overlay) {
        // Stores the application context when getApplicationContext returns one, otherwise the
        // context passed in.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.container = container;
        this.overlay = overlay;
        this.adVideoUnderlay = null;
    }

    public final com.google.android.gms.internal.ads.t0_2 getAdVideoUnderlay() {
        com.google.android.gms.internal.ads.u5_2.d("getAdVideoUnderlay must be called from the UI thread.");
        return this.adVideoUnderlay;
    }
}
