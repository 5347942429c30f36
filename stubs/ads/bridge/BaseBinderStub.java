// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public abstract class BaseBinderStub {
    public BaseBinderStub(String descriptor) {
    }

    public boolean dispatchTransaction(int code, android.os.Parcel data, android.os.Parcel reply, int flags) {
        return false;
    }
}
