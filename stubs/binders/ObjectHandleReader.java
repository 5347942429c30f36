// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package binders;

public class ObjectHandleReader {
    public static wrappers.ObjectHandle readFromReply(android.os.Parcel reply) { return null; }
}
