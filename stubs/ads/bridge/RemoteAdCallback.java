// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface RemoteAdCallback {
    void reportError(int errorCode) throws android.os.RemoteException;

    void reportLoaded() throws android.os.RemoteException;

    void reportDismissed() throws android.os.RemoteException;

    void reportEvent(Object event) throws android.os.RemoteException;

    void reportPresented() throws android.os.RemoteException;

    void reportClicked() throws android.os.RemoteException;

    void reportOpened() throws android.os.RemoteException;
}
