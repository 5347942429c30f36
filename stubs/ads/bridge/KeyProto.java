// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class KeyProto {
    public KeyValue getKeyValue() {
        return null;
    }

    public static class KeyValue {
        public byte[] toByteArray() {
            return new byte[0];
        }
    }
}
