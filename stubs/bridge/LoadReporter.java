// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class LoadReporter {
    public LoadReporter(String id, EventReporter reporter, ReportingConfig config) {
    }
}
