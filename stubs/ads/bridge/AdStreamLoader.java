// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdStreamLoader {
    public final Object lock = new Object();
    public boolean started;
    public com.google.android.gms.internal.ads.e0_2 request;
    public final com.google.android.gms.internal.ads.p0_2<java.io.InputStream> future = new com.google.android.gms.internal.ads.p0_2<>();
    public final LoadTracker tracker = new LoadTracker();

    public static class LoadTracker {
        public void start() {
        }
    }
}
