// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package media;

public class MimeTypeHelper {
    public static boolean isAudio(String mimeType) { return false; }

    public static boolean isVideo(String mimeType) { return false; }
}
