// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class DelayedBannerAd {
    public StateProvider provider;
    public Object listener;

    public interface StateProvider {
        State getState();
    }

    public static class State {
        public int stage;
    }
}
