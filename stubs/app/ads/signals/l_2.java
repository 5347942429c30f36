// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.ads.signals;

public class l_2 {
    public android.content.Context i_3;
    public com.google.android.gms.internal.ads.a0_2 o;
    public Object p;
    public Object q;
}
