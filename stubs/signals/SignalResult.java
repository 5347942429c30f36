// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package signals;

public class SignalResult {
    public String signals;
    public android.os.Bundle extras;
    public String requestId;
}
