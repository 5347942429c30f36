// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.ads.signals;

public class AdServiceLoader {
    public com.google.android.gms.internal.ads.k3_2 responseQueue;

    public AdServiceLoader(com.google.android.gms.internal.ads.b1_2 settings, android.content.Context context,
            ads.bridge.RequestHandler requestHandler, ads.bridge.ClientConfig clientConfig,
            com.google.android.gms.internal.ads.k3_2<ads.bridge.CachedAd> cache, ads.bridge.FutureSource futureSource,
            java.util.concurrent.ScheduledExecutorService scheduler) {
    }

    public ads.bridge.ClientInfo info;
}
