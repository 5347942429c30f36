// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ArrayByteSource extends ByteSource {
    public final byte[] bytes;

    public ArrayByteSource(byte[] bytes) {
        this.bytes = bytes;
    }
}
