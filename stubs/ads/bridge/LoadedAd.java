// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class LoadedAd {

    public Holder holder;

    public static class Holder {
        public Events events;
    }

    public static class Events {
        public void setListener(EventListener listener) {
        }
    }
}
