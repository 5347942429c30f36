/*
 * Tracks a playback position that advances with elapsed real time while running. basePositionMs is
 * the position at the last anchor and startTimeMs is the elapsedRealtime value when that anchor
 * was taken. A speed change first folds the time elapsed so far into the base, so each stretch of
 * time is scaled by the speed that was in effect during it.
 */
package ads.bridge;

import android.os.SystemClock;

public final class PlaybackClock implements PositionSource {

    public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    public boolean running;
    public long basePositionMs;
    public long startTimeMs;

    @Override
    public final long getPosition() {
        long position = basePositionMs;
        if (running) {
            // With base 1000 and 500 ms since the anchor, speed 1 adds TimeUtil.toMs(500), and any
            // other speed adds 500 times scaledSpeed.
            long elapsedSinceStartMs = SystemClock.elapsedRealtime() - startTimeMs;
            if (this.playbackParameters.speed == 1.0f)
                position += TimeUtil.toMs(elapsedSinceStartMs);
            else position += elapsedSinceStartMs * this.playbackParameters.scaledSpeed;
        }
        return position;
    }

    public final void setPosition(long positionMs) {
        basePositionMs = positionMs;
        // Re-anchoring while running keeps time from before this call from being counted again on
        // top of the new base.
        if (running)
            startTimeMs = SystemClock.elapsedRealtime();
    }

    public final void copyFrom(final PositionSource positionSource) {
        setPosition(positionSource.getPosition());
        playbackParameters = positionSource.getPlaybackParameters();
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        throw null;
    }

    @Override
    public final PlaybackParameters setPlaybackParameters(final PlaybackParameters playbackParameters) {
        if (this.running)      setPosition(getPosition());
        this.playbackParameters = playbackParameters;
        return playbackParameters;
    }
}
