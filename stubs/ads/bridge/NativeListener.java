// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import android.os.RemoteException;

public class NativeListener {
    public void onRenderFailure(String message) throws RemoteException {
    }

    public void onMapperReady(NativeMapperWrapper mapper) throws RemoteException {
    }

    public void onAdFailedToLoad(ErrorParcel error) throws RemoteException {
    }
}
