// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ow implements Runnable {
    public ow(com.google.android.gms.internal.ads.w0_2 webView, int kind) {
    }

    @Override
    public void run() {
    }
}
