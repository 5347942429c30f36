// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package tracking;

public class SessionTracker {
    public SessionTracker(com.google.android.gms.measurement.internal.d_2 host) {
    }
}
