// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface PositionSource {
    long getPosition();

    PlaybackParameters getPlaybackParameters();

    PlaybackParameters setPlaybackParameters(PlaybackParameters playbackParameters);
}
