// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import android.os.RemoteException;

public class RemoteMessenger {
    public void send(String message) throws RemoteException {
    }
}
