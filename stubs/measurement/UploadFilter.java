// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class UploadFilter {
    public UploadFilter(UploadManager manager) {
    }

    public void p() {
    }
}
