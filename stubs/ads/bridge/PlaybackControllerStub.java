// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public abstract class PlaybackControllerStub {
    public abstract void setEnabled(boolean enabled);

    public abstract void setListener(PlaybackListener listener);

    public abstract void start();

    public abstract void pause();

    public abstract boolean isEnabled();

    public abstract float getPosition();

    public abstract int getState();

    public abstract float getLength();

    public abstract void stop();

    public abstract float getRatio();

    public abstract boolean isActive();

    public abstract boolean isReady();

    public abstract PlaybackListener getListener();
}
