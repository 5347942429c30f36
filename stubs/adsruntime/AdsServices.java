// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package adsruntime;

public class AdsServices {
    public static final AdsServices instance = new AdsServices();
    public com.google.android.gms.internal.ads.y0_2 overlayManager;
    public com.google.android.gms.internal.ads.l0_2 exceptionTracker;
    public ContextProvider contextProvider;

    public static class ContextProvider {
        public android.content.Context getContext() { return null; }
    }
}
