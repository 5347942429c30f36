/*
 * Collects a signals JSONObject once, in the constructor. Each produce call passes a new
 * SignalsFiller built on this provider to h_2.d, so every call reuses the same snapshot.
 */
package ads.bridge;

import android.content.Context;

import org.json.JSONObject;

public final class SignalsProvider implements TaskSource<BundleFiller<JSONObject>> {
    public final JSONObject signals;

    public SignalsProvider(Context ctx) {
        this.signals = SignalsCollector.collect(ctx);
    }

    @Override
    public final FutureResult<BundleFiller<JSONObject>> produce() {
        return com.google.android.gms.internal.ads.h_2.d(new SignalsFiller(this));
    }
}
