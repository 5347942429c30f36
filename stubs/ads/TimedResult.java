// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads;

public class TimedResult implements Runnable {
    public TimedResult(ads.bridge.TaskSource<?> source, long startMillis) {
    }

    @Override
    public void run() {
    }
}
