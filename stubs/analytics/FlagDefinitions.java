// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package analytics;

public class FlagDefinitions {
    public static final measurement.Flag<Boolean> SESSION_FLAG = null;
}
