/*
 * Synchronized timing log. Each marker records a name, a thread id and its
 * SystemClock.elapsedRealtime time. finish marks the log closed and, if the markers span any time,
 * logs the total span and then each marker's delta. A finalizer finishes logs that were never
 * closed.
 */
package ads.bridge;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public final class MarkerLog {
    public static final boolean DEBUG_ENABLED;
    public final List<Marker> markers;
    public boolean finished;

    static {
        // Captured once at class load, so later changes to DebugLog.enabled are not seen through
        // this field.
        DEBUG_ENABLED = DebugLog.enabled;
    }

    public MarkerLog() {
        this.markers = new ArrayList<>();
        this.finished = false;
    }

    /**
     * Once finish has run, every further addMarker throws IllegalStateException.
     */
    public final synchronized void addMarker(String name, long threadId) {
        if (this.finished) {
            throw new IllegalStateException("Marker added to finished log");
        }
        this.markers.add(new Marker(name, threadId, SystemClock.elapsedRealtime()));
    }

    public final synchronized void finish(String reason) {
        long totalDuration;
        this.finished = true;
        if (this.markers.size() == 0) {
            totalDuration = 0;
        } else {
            long start = this.markers.get(0).time;
            List<Marker> markers = this.markers;
            // Example: markers at 100, 130 and 180 give a total of 80.
            totalDuration = markers.get(markers.size() - 1).time - start;
        }
        // A log with zero or one marker, or markers that all share one time, returns here. This
        // also keeps get(0) below from running on an empty list.
        if(totalDuration <= 0) {
            return;
        }
        long start = this.markers.get(0).time;
        DebugLog.log("", new Object[]{Long.valueOf(totalDuration), reason});
        for(Marker g: this.markers) {
            long j = g.time;
            long duration = j - start;
            DebugLog.log("", new Object[]{Long.valueOf(duration), g.threadId, g.name});
            // Each delta is measured from the previous marker, so times 100, 130 and 180 log 0, 30
            // and 50.
            start = j;
        }
    }

    @Override
    public final void finalize() {
        // finished is set at the start of finish even when nothing is logged, so the finalizer
        // acts only on logs where finish never ran.
        if (!this.finished) {
            finish("Request on the loose");
            DebugLog.log("Marker log finalized without finish() - uncaught exit point for request", new Object[0]);
        }
    }
}
