// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class RemoteAdListener {
    public android.os.Parcel obtainData() { return android.os.Parcel.obtain(); }

    public void send(int code, android.os.Parcel data) throws android.os.RemoteException {
    }
    public void onAdFailedToLoad(int errorCode) throws android.os.RemoteException {
    }
}
