// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package runtime;

public enum ServiceRegistry {
    INSTANCE;

    public util.LayoutHelper layoutHelper;
}
