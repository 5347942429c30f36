// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads;

import android.os.RemoteException;

public class AdPresenter {
    public void onError(String message) throws RemoteException {
    }

    public void onViewLoaded(wrappers.ViewReference<?> view) throws RemoteException {
    }

    public void onAdFailedWithError(Object errorInfo) throws RemoteException {
    }
}
