// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class DelayedPageTask implements Runnable {
    public DelayedPageTask(com.google.android.gms.internal.ads.s_2 settings, PageLoader loader, PageState state, int flags) {
    }

    @Override
    public void run() {
    }
}
