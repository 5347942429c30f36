// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package crash.report.routing;

import events.CrashEvent;

public class NativeReportHandler {
    public boolean dispatch(CrashEvent crashEvent, boolean isFatal) { return false; }
}
