/*
 * Opens an ad overlay from the AdOverlayInfoParcel held by a p0_2. When the engine is unavailable,
 * it passes a zzaot error to that same holder through c.
 */
package ads.bridge;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzaot;

import services.ServiceLocator;

public final class OverlayLoader implements OverlayOpener, EngineErrorListener {
    public final com.google.android.gms.internal.ads.p0_2 overlayFuture;

    public OverlayLoader(com.google.android.gms.internal.ads.p0_2 invokable, int i) {
        if(i != 1) {
            this.overlayFuture = invokable;
        } else {
            this.overlayFuture = invokable;
        }
    }

    @Override
    public void openOverlay(boolean flag, Context ctx) {
        try {
            com.google.android.gms.internal.ads.y0_2 overlayManager = ServiceLocator.instance.overlayManager;
            Object overlay = this.overlayFuture.get();
            // The value from get is cast to AdOverlayInfoParcel. Any Exception, including a failed
            // cast or one raised by get, is logged and swallowed, so openOverlay does not throw
            // it.
            com.google.android.gms.internal.ads.y0_2.b(ctx, (AdOverlayInfoParcel) overlay, true);
        } catch (Exception ex) {
            logging.AdLog.error("Could not open the ad overlay.", ex);
        }

    }

    @Override
    public void onEngineUnavailable() {
        // The error goes through the same p0_2 that openOverlay reads from.
        this.overlayFuture.c(new zzaot("Cannot get Javascript Engine"));
    }
}
