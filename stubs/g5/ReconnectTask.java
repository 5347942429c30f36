// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package g5;

public class ReconnectTask {
    public MeasurementConnection connection;
}
