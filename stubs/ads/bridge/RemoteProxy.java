// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public abstract class RemoteProxy {
    public RemoteProxy(android.os.IBinder binder, String descriptor, int flags) {
    }

    public android.os.Parcel obtainData() { return android.os.Parcel.obtain(); }

    public void invoke(int code, android.os.Parcel data) {
    }

    /**
     * In this stub it sends nothing and returns a new empty Parcel, so reads find no data.
     */
    public android.os.Parcel transact(int code, android.os.Parcel data) {
        return android.os.Parcel.obtain();
    }

    public android.os.Parcel transactWithReply(int code, android.os.Parcel data) {
        return android.os.Parcel.obtain();
    }

    public void transactOneWay(int code, android.os.Parcel data) {
    }

    public android.os.IBinder asBinder() { return null; }

    public android.os.Parcel obtainParcel() { return android.os.Parcel.obtain(); }

    public android.os.Parcel transactAndReadReply(int code, android.os.Parcel data) { return android.os.Parcel.obtain(); }
}
