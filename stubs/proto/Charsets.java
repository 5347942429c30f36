// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package proto;

public class Charsets {
    public static final java.nio.charset.Charset UTF_8 = java.nio.charset.StandardCharsets.UTF_8;
}
