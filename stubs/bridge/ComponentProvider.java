// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class ComponentProvider {
    public Component get() {
        return null;
    }
}
