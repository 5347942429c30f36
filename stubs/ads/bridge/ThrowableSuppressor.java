// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ThrowableSuppressor {
    public static final ThrowableSuppressor instance = new ThrowableSuppressor();

    public void a(Throwable failure, Throwable suppressed) {
    }
}
