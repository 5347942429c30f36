/*
 * Event handler that takes a w0_2 view and calls its J method with "nativeAdViewSignalsReady" and
 * the JSON from the view's signals source. When C0 returns null or the signals are null, it sends
 * an empty JSONObject instead.
 */
package ads.bridge;

import java.util.Map;

import org.json.JSONObject;

public final class NativeViewSignalsUpdater implements EventHandler {
    @Override
    public final void onEvent(Object o, Map map) {
        com.google.android.gms.internal.ads.w0_2 adView = (com.google.android.gms.internal.ads.w0_2) o;
        ViewSignalsSource viewSignals = adView.C0();
        String event = "nativeAdViewSignalsReady";
        if (viewSignals != null) {
            JSONObject json = viewSignals.getSignals();
            if (json != null) {
                adView.J(event, json);
                return;
            }
        }
        adView.J(event, new JSONObject());
    }
}
