// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class d7_2 {
    public d7_2(com.google.android.gms.internal.ads.w0_2 webView, int kind) {
    }
}
