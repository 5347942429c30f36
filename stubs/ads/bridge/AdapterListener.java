// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import android.os.RemoteException;

public class AdapterListener {
    public void onAdLoaded() throws RemoteException {
    }

    public void onAdFailedToLoad(ErrorParcel error) throws RemoteException {
    }

    public void onAdFailedWithMessage(int code, String message) throws RemoteException {
    }

    public void onAdFailedWithCode(int code) throws RemoteException {
    }
}
