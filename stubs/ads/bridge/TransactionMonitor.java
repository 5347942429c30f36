// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import java.util.regex.Pattern;

public class TransactionMonitor {
    public static Pattern errorCodePattern;
    public ResponseStats stats;
}
