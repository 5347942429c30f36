// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class b10 {
    public com.google.android.gms.internal.ads.w0_2 a(o91 adSize, be0 config, de0 extras) { return null; }
}
