// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package proto;

public class Utf8Codec {
    public static final Utf8Codec instance = new Utf8Codec();

    public String decode(byte[] bytes, int index, int size) { return null; }
}
