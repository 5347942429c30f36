// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdSignals {
    public static AdSignals instance;

    public static ErrorReporter errorReporter;

    public void initialize(android.content.Context context) {
    }
}
