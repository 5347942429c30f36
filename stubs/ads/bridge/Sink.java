// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class Sink {
    public Sink(Loader loader, Dispatcher dispatcher, AdMediationBridge bridge, com.google.android.gms.internal.ads.k3_2 extras) {
    }
}
