// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class CacheFlags {
    public static final Flag maxAgeMillis = new Flag();

    public static class Flag {
        public Object value() {
            return null;
        }
    }
}
