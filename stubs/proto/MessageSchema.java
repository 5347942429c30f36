// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package proto;

public class MessageSchema<T> {
    public Object newInstance() { return null; }

    public void mergeFrom(Object message, byte[] data, int position, int limit, DecodeResult result) {
    }

    public void makeImmutable(Object message) {
    }
}
