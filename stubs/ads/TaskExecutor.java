// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads;

public class TaskExecutor extends ads.bridge.ar {
    public java.util.concurrent.Executor executor;

    public static void finish(TaskExecutor executor) {
    }
}
