// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class ScheduledSignal {
    public ScheduledSignal(android.content.Context context, java.util.concurrent.ScheduledExecutorService scheduler, dispatch.DispatchAction action) {
    }
}
