// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package g5;

public class MeasurementConnection {
    public Object owner;

    public static void handleDisconnected(MeasurementConnection connection, android.content.ComponentName name) {
    }
}
