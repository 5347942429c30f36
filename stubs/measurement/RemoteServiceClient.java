// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class RemoteServiceClient extends MeasurementServiceClient {
    public Object g;
    public Object remoteService;

    public RemoteServiceClient(com.google.android.gms.measurement.internal.d_2 host) {
    }

    public void onDisconnected() {
    }
    public void n() {
    }

    public void o() {
    }

    public void p() {
    }

    public void onServiceAvailable() {
    }

    public void runPendingTasks() {
    }

    public void sendConditionalProperty(ConditionalPropertyParcel property) {
    }

    public void connect() {
    }

    public void disconnect() {
    }

    public void fetchAppInstanceId(java.util.concurrent.atomic.AtomicReference<Object> result) {
    }

    public AppMetadata getAppMetadata(boolean withDefaults) { return null; }

    public void enqueue(Runnable task) {
    }
}
