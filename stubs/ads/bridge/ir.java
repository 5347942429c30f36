// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ir {
    public kk0 h;
    public ir c;
    public java.util.concurrent.Executor j;

    public ol0 c(Object response) { return null; }

    public ir a(com.google.android.gms.internal.ads.zzduy task, ol0 input) { return null; }

    public bg0 k() { return null; }
}
