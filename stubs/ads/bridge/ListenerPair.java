// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ListenerPair<T> {
    public final T listener;
    public final ListenerExecutor executor;

    public ListenerPair(T listener, ListenerExecutor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
