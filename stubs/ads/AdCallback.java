// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads;

import android.os.RemoteException;

public interface AdCallback {
    void onAdLoaded() throws RemoteException;

    void onAdFailedWithError(Object errorInfo) throws RemoteException;

    void onAdFailedWithMessage(int code, String message) throws RemoteException;

    void onAdFailed(int code) throws RemoteException;
}
