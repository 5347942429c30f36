// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads;

import android.os.RemoteException;

public class AdContentListener {
    public void onSignalsLoadedWithId(String signals, android.os.Bundle extras, String requestId) throws RemoteException {
    }

    public void onSignalsLoaded(String signals, android.os.Bundle extras) throws RemoteException {
    }

    public void onError(String message) throws RemoteException {
    }
}
