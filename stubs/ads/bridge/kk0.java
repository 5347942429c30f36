// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class kk0 {
    public Object h;
    public Object i_3;
    public Object j;

    public ol0 u(com.google.android.gms.internal.ads.e0_2 request, jp first, i40 second, Object third) { return null; }
}
