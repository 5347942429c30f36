// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters();
    public float speed = 1.0f;
    public int scaledSpeed = 1000;
}
