// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ipc;

public class ParcelHelper {
    public static wrapper.ObjectHandle readObjectHandle(android.os.Parcel reply) { return null; }
}
