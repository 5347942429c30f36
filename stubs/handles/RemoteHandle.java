// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package handles;

public interface RemoteHandle extends android.os.IInterface {
    abstract class Stub {
        public static RemoteHandle asInterface(android.os.IBinder binder) { return null; }
    }
}
