// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package loading;

public class TaskChain {
    public Object runner;

    public TaskChain(ads.bridge.FutureChain runner, Object value, Object first, java.util.List futures, Object last) {
    }

    public TaskChain then(Object function, Object executor) { return null; }

    public ads.bridge.TaskFuture toFuture() { return null; }
}
