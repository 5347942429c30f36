// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class to {
    public to(android.view.View view, com.google.android.gms.internal.ads.w0_2 webView, Object size, Object a, Object b, Object c) {
    }
}
