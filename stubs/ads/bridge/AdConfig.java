// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdConfig {
    public static AdConfig instance;
    public Flags flags;

    public static class Flags {
        public <T> T get(ConfigFlag<T> flag) {
            return null;
        }
    }
}
