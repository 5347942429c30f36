// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package components;

public interface ComponentFactory {
    ads.bridge.Component[] createComponents();
}
