// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdModule {
    public AdModule(EventMonitor monitor, ImpressionMonitor impressions, ClickHandler clicks, LoadHandler loads, StateHolder state, ScreenInfo screen, com.google.android.gms.internal.ads.k1_2 config, ListenerSet listeners) {
    }
}
