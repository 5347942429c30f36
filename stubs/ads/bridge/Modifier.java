// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class Modifier {
    public Modifier(com.google.android.gms.internal.ads.z5_2 logger, java.util.Map map) {
    }
}
