// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ComponentProvider {
    public ComponentBuilder newBuilder(Object config) { return null; }
}
