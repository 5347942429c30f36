// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package sync;

public class SyncGuard {
    public interface Section {
        Object resolve();
    }
}
