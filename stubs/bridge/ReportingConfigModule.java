// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class ReportingConfigModule {
    public ReportingConfig provide() {
        return null;
    }
}
