// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface ListenerAction {
    void deliver(Object listener);
}
