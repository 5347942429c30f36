// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package signals;

public class ErrorHandler {
    public ErrorHandler(com.google.android.gms.internal.ads.s4_2 callback) {
    }
}
