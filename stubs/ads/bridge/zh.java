// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class zh extends ol0 {
    public zh(com.google.android.gms.internal.ads.w0_2 webView) {
    }
}
