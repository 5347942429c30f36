// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class PendingEventQueue {
    public interface Sink {
        void deliver(Object event);
    }

    public final java.util.Queue<Object> pending = new java.util.ArrayDeque<>();
    public Sink sink;
}
