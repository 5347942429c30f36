// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ControllerCallbacks extends com.google.android.gms.ads.b_2.a_2 {
}
