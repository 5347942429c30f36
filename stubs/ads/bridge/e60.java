// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class e60 {
    public e60(com.google.android.gms.internal.ads.w0_2 webView, int kind) {
    }
}
