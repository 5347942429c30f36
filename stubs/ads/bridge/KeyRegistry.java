// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class KeyRegistry {
    public interface Entry {
        LocationSession keyManager();
    }

    public static java.util.logging.Logger logger;
    public static final java.util.Map<String, Boolean> newKeyAllowed = new java.util.HashMap<>();

    public static Entry lookup(String typeUrl) { return null; }
}
