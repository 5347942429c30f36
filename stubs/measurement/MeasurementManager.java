// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

import com.google.android.gms.measurement.internal.d_2;
import java.util.List;

public class MeasurementManager {
    public d_2 runtime;
    public List pendingTasks;

    public void ensureInitialized() {
    }

    public void verifyThread() {
    }

    public AppMetadata findAppMetadata(String packageName) { return null; }

    public void handleClearedProperty(ConditionalProperty property, AppMetadata app) {
    }

    public void handleSetProperty(ConditionalProperty property, AppMetadata app) {
    }

    public ConsentSettings getConsent(String packageName) { return null; }

    public void setConsent(String packageName, ConsentSettings consent) {
    }

    public void updateApp(AppMetadata app) {
    }

    public void runPendingTasks() {
    }
}
