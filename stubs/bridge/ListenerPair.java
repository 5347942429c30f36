// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class ListenerPair<L, E> {
    public final L listener;
    public final E executor;

    public ListenerPair(L listener, E executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
