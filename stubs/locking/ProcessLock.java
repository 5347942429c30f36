// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package locking;

public class ProcessLock {
    public static ProcessLock acquire(android.content.Context context, String name) { return null; }

    public void release() {
    }
}
