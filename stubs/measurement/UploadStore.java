// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class UploadStore {
    public Object service;

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }

    public android.database.sqlite.SQLiteDatabase getDatabase() { return null; }

    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }

    public void markRetried(java.util.List<Long> ids) {
    }
    public UploadStore(UploadManager manager) {
    }

    public void p() {
    }

    public void Y() {
    }
}
