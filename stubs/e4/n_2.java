// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package e4;

public class n_2 {
    public static n_2 B;

    public com.google.android.gms.ads.internal.util.g_2 c;
}
