/*
 * Contract for handling one crash event, told whether it was fatal.
 */
package crash.report.routing;

import events.CrashEvent;

public interface ReportHandler {
    boolean dispatch(CrashEvent crashEvent, boolean isFatal);
}
