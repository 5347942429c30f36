// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class RegistrySource {
    public Holder holder;

    public static class Holder {
        public com.google.android.gms.internal.ads.r1_2 get() {
            return null;
        }
    }
}
