// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class ListenerDispatcher {
    public ListenerDispatcher(ListenerSet listenerSet, java.util.Set extra, ads.bridge.FutureSource executor) {
    }
}
