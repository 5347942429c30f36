// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package parcels;

public class HandleReader {
    public static handles.RemoteHandle read(android.os.Parcel reply) { return null; }
}
