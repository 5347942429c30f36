// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class a00 {
    public b10 c;
    public a00 a;
    public Object b;

    public void a(com.google.android.gms.internal.ads.w0_2 webView) {
    }
}
