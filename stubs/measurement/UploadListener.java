// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public interface UploadListener {
    void onUploadResult(String appId, int status, Throwable error, byte[] data, java.util.Map<String, java.util.List<String>> headers);
}
