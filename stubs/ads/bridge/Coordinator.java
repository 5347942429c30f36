// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class Coordinator {
    public Coordinator(Queue queue, Listener listener, Runnable runnable, java.util.concurrent.Executor executor) {
    }
}
