// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package e4;

public class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();
    public final ViewTrees viewTrees = new ViewTrees();
    public final Clock clock = new Clock();
    public com.google.android.gms.ads.internal.util.g_2 util;
    public com.google.android.gms.internal.ads.l0_2 reporting;

    public static class ViewTrees {
        public void registerLayoutListener(android.view.View view, android.view.ViewTreeObserver.OnGlobalLayoutListener listener) {
        }

        public void registerScrollListener(android.view.View view, android.view.ViewTreeObserver.OnScrollChangedListener listener) {
        }
    }

    public static class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    }
}
