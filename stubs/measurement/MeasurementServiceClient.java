// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class MeasurementServiceClient {
    public MeasurementService service;
    public Object runtime;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public AppMetadata createAppMetadata(boolean withDefaults) { return null; }

    public void markActive() {
    }

    public boolean isConnected() { return false; }

    public void flushPending() {
    }

    public void runOnService(Runnable task) {
    }
}
