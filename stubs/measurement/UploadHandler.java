// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

import java.util.List;

public class UploadHandler {
    public com.google.android.gms.measurement.internal.d_2 service;
    public List<Long> pendingUploadIds;
    public List<Long> retryIds;
    public long nextUploadAttempt;
    public long uploadDisabledTime;
    public boolean uploading;

    public void checkInitialized() {
    }

    public void updateUploadSchedule() {
    }

    public UploadStore getStore() { return null; }

    public ConnectivityMonitor getNetworkMonitor() { return null; }

    public boolean hasPendingData() { return false; }

    public void upload() {
    }

    public void runPendingTasks() {
    }
}
