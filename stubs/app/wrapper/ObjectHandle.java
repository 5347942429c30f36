// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.wrapper;

public interface ObjectHandle extends android.os.IInterface {
    abstract class Stub {
        public static ObjectHandle asInterface(android.os.IBinder binder) { return null; }
    }
}
