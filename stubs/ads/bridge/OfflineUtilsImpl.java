// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public abstract class OfflineUtilsImpl extends OfflineUtilsStub {
    public OfflineTaskQueue taskQueue;
    public OfflineRequestContext requestContext;

    public void handleOfflineEvent(handles.RemoteHandle handle, String first, String second) {
    }

    public void handleIntent(android.content.Intent intent) {
    }
}
