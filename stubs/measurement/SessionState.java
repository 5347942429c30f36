// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class SessionState {
    public com.google.android.gms.measurement.internal.d_2 host;

    public boolean isTracking() { return false; }

    public boolean isExpired() { return false; }
}
