// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package logging;

public class LogWriteTask implements Runnable {
    public LogWriteTask(LogCore.Controller controller, long timestamp, String entry) {
    }

    @Override
    public void run() {
    }
}
