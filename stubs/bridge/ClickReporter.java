// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class ClickReporter {
    public ClickReporter(String id, EventReporter reporter, ReportingConfig config) {
    }
}
