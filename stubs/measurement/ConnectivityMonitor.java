// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class ConnectivityMonitor {
    public ConnectivityMonitor(com.google.android.gms.measurement.internal.d_2 host) {
    }

    public void p() {
    }

    public boolean isConnected() { return false; }
}
