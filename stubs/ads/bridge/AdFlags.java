// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdFlags {
    public static final AdFlags instance = new AdFlags();
    public final ConfigRegistry.Store store = new ConfigRegistry.Store();
}
