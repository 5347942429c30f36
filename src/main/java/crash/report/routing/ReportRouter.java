/*
 * Sends a crash event to the Java or the native handler according to the type of the report it
 * carries.
 */
package crash.report.routing;

import com.google.firebase.crashlytics.internal.report.model.Report;

import events.CrashEvent;

public class ReportRouter implements ReportHandler {
    public final JavaReportHandler javaHandler;
    public final NativeReportHandler nativeHandler;

    public ReportRouter(JavaReportHandler javaHandler, NativeReportHandler nativeHandler) {
        this.javaHandler = javaHandler;
        this.nativeHandler = nativeHandler;
    }

    @Override
    public boolean dispatch(CrashEvent crashEvent, boolean isFatal) {
        // The event's report must be a Report, or this cast throws ClassCastException.
        Report report = (Report) crashEvent.report;
        switch (report.getType()) {
            case JAVA:
                javaHandler.dispatch(crashEvent, isFatal);
                // Returns true for both known types, whatever the chosen handler returns; any
                // other type goes to neither handler and yields false.
                return true;
            case NATIVE:
                nativeHandler.dispatch(crashEvent, isFatal);
                return true;
            default:
                return false;
        }
    }
}
