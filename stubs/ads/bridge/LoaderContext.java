// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class LoaderContext {
    public android.content.Context context;
    public ClassLoader classLoader;
    public byte[] key;

    public Settings settings() { return null; }

    public Listeners listeners() { return null; }

    public static class Settings {
        public Object errorContext;
    }

    public static class Listeners {
        public void dispatch(ErrorEvent event) {
        }
    }
}
