// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class UploadManager {
    public com.google.android.gms.measurement.internal.d_2 host;
    public Object configProvider;
    public UploadStore store;
    public UploadScheduler scheduler;
    public UploadFilter filter;
    public UploadNetwork network;
    public UploadAudit audit;
    public UploadServiceCheck serviceCheck;
    public int componentCount;
    public int initializedCount;
    public boolean initialized;

    public UploadStore getStore() { return store; }

    public void scheduleUpload() {
    }
}
