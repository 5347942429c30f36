// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class UploadScheduler {
    public UploadScheduler(UploadManager manager) {
    }

    public void p() {
    }
}
