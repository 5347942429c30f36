// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface ParcelCallback {
    void onParcel(android.os.ParcelFileDescriptor pfd) throws android.os.RemoteException;

    void onFailure(adtasks.ErrorParcel error) throws android.os.RemoteException;
}
