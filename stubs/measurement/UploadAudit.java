// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class UploadAudit {
    public UploadAudit(UploadManager manager) {
    }

    public void p() {
    }
}
