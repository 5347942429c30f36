// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class VideoPlayerAdapter {
    public com.google.android.gms.internal.ads.s0_2 eventListener;
}
