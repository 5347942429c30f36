// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class ClientProvider {
    public com.google.android.gms.internal.ads.p3_2 get() {
        return null;
    }
}
