// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package services;

public class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();
    public com.google.android.gms.internal.ads.y0_2 overlayManager;

    public Clock clock;

    public com.google.android.gms.internal.ads.l0_2 reporterHolder;

    public static class Clock {
        public long now() { return 0L; }
    }
}
