// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ConfigRegistry {
    public static final Store values = new Store();
    public static final ConfigRegistry instance = new ConfigRegistry();
    public final Store store = values;
    public final Store c = values;

    public static class Store {
        public <T> T get(ConfigKey<T> key) { return null; }
        public <T> T a(ConfigKey<T> key) { return null; }
        public Store flags = this;
    }

    public static final ConfigRegistry INSTANCE = instance;

    public final Store flags = values;
}
