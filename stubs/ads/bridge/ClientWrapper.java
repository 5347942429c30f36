// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ClientWrapper extends com.google.android.gms.internal.ads.x0_2 {
    public ClientWrapper(com.google.android.gms.internal.ads.w0_2 host, com.google.android.gms.internal.ads.z5_2 options, boolean enabled) {
    }
}
