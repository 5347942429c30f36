// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class ConfigAdapter implements ads.bridge.StreamSource<java.io.InputStream> {
    public ConfigAdapter(EngineConfig config) {
    }

    @Override
    public ads.bridge.ObservableFuture<java.io.InputStream> open(com.google.android.gms.internal.ads.e0_2 request) { return null; }
}
