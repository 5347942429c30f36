// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.adapters;

public interface ReadyCallback {
    void onReady();
}
