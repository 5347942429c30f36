// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public abstract class BaseBinderProxy {

    public BaseBinderProxy(android.os.IBinder binder, String descriptor, int flags) {
    }

    public android.os.Parcel obtainData() { return android.os.Parcel.obtain(); }

    public android.os.Parcel obtainParcel() { return android.os.Parcel.obtain(); }

    public void sendTransaction(int code, android.os.Parcel data) {
    }

    public android.os.Parcel transactWithReply(int code, android.os.Parcel data) { return android.os.Parcel.obtain(); }

    public void transactWithoutReply(int code, android.os.Parcel data) {
    }

    public void send(int code, android.os.Parcel data) {
    }
}
