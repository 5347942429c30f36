// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public static final AdsConfig INSTANCE = instance;
    public final AdsConfig flags = this;

    public <T> T get(ConfigKey<T> key) { return null; }

    public <T> T get(Flag<T> flag) { return null; }
}
