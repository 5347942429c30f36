// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class l60 {
    public l60 a;
    public android.content.Context b;
    public b10 c;
    public java.util.concurrent.Executor e;
    public l60 f;

    public np c(ql request, com.google.android.gms.internal.ads.p3_2 view) { return null; }

    public Object e(be0 config) { return null; }
}
