/*
 * Reads advertising-ID information and reports the outcome to a callback. A successful read goes
 * to the callback's a method. An IOException, IllegalStateException or either Google Play services
 * exception goes to its c method instead.
 */
package ads.bridge;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

import adid.AdvertisingIdReader;

public final class AdInfoRunnable implements Runnable {
    public final Context context;
    public final com.google.android.gms.internal.ads.p0_2 callback;

    public AdInfoRunnable(Context context, com.google.android.gms.internal.ads.p0_2 callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            if (false) {
                // lets the compiler accept the repairable-error catch below
                throw (GooglePlayServicesRepairableException) null;
            }
            AdvertisingIdReader.AdvertisingInfo adInfo = AdvertisingIdReader.read(this.context);
            // This call is inside the try, so an IllegalStateException thrown by a also reaches c,
            // and both a and c can then run on the same call to run.
            this.callback.a(adInfo);
        } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException ex) {
            this.callback.c(ex);
        }
    }
}
