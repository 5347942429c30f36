// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class SignalCollector {
    public final Object lock = new Object();

    public boolean running;

    public static void collect(SignalCollector collector) {
    }
    public static TouchRecorder touchRecorder;
    public static ErrorReporter errorReporter;

    public static class TouchRecorder {
        public void record(android.view.MotionEvent event) {
        }
    }
    public SignalCollector(FutureSource source, java.util.concurrent.ScheduledExecutorService scheduler, String adUnit,
            SignalStore store, android.content.Context context, TaskTracker tracker,
            com.google.android.gms.internal.ads.j2_2 config) {
    }
    public static Signals signals;

    public static class Signals {
        public void b(android.content.Context context, android.view.View view, android.app.Activity activity) {
        }
    }
}
