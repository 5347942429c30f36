// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package scheduling;

public class ContextScheduler {
    public ContextScheduler(android.content.Context context, SchedulerConfig config) {
    }
}
