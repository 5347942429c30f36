// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class KeyTemplate {
    public static KeyTemplate getDefaultInstance() {
        return null;
    }

    public static void setKeyFormat(KeyTemplate template, KeyFormatMessage format) {
    }

    public static void setKeyData(KeyTemplate template, KeyData data) {
    }

    public static void setOutputPrefix(KeyTemplate template, OutputPrefixType outputPrefix) {
    }

    public KeyData getKeyData() {
        return null;
    }
}
