// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package adutil;

public class AdUtil {
    public static int toErrorCode(com.google.ads.AdRequest$ErrorCode errorCode) { return 0; }

    public static void copyStream(java.io.InputStream in, java.io.OutputStream out, boolean close, int bufferSize) {
    }
}
