// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads;

public class FlagHolder {
    public static final java.util.concurrent.atomic.AtomicBoolean TIMING_ENABLED = new java.util.concurrent.atomic.AtomicBoolean();
}
