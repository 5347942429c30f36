// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AppNameSource {
    public Holder holder;

    public static class Holder {
        public String name() {
            return null;
        }
    }
}
