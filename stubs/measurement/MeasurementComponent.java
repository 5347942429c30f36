// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class MeasurementComponent {
    public void n0() {
    }

    public com.google.android.gms.measurement.internal.d_2.Worker X() { return null; }
}
