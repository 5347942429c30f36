// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class Timer {
    public Timer(Engine engine, Settings settings, java.util.concurrent.ScheduledExecutorService service, Dispatcher dispatcher) {
    }
}
