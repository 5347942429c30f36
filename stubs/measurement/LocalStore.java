// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class LocalStore {
    public LocalStore(com.google.android.gms.measurement.internal.d_2 host) {
    }

    public void t() {
    }
}
