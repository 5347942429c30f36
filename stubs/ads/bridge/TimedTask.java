// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class TimedTask {
    public TimedTask(ContextReader reader, Long timeout, v4.Clock clock) {
    }
}
