// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ResponseInfoBinderProxy implements ResponseInfoBinder {
    public ResponseInfoBinderProxy(android.os.IBinder binder) {
    }

    /**
     * Gives null in this stub, but IInterface.asBinder returns the associated binder.
     */
    @Override
    public android.os.IBinder asBinder() { return null; }
}
