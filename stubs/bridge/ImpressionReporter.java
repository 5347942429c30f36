// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class ImpressionReporter {
    public ImpressionReporter(String id, EventReporter reporter, ReportingConfig config) {
    }
}
