// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class TextEncoding {
    public static final java.nio.charset.Charset CHARSET = java.nio.charset.StandardCharsets.UTF_8;
}
