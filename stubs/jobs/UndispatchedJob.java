// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package jobs;

public class UndispatchedJob {
    public boolean clearThreadContext() { return false; }
}
