// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class MeasurementController {
    public Object runtime;
    public Object errorListener;

    public void applyEnabledState(Boolean enabled, boolean persist) {
    }
}
