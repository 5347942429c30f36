// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ExecutorBinding {
    public final Object listener;
    public final java.util.concurrent.Executor executor;

    public ExecutorBinding(Object listener, java.util.concurrent.Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
