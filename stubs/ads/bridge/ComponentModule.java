// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ComponentModule {
    public Component component;

    public static class Component {
        public Object responseState;
    }
}
