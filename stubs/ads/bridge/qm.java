// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class qm extends so {
    public qm F0;

    public qm a() { return null; }

    public void a(com.google.android.gms.internal.ads.w0_2 webView, boolean flag, Object extra) {
    }

    public ol0 b(com.google.android.gms.internal.ads.w0_2 webView, Object first, Object second) { return null; }
}
