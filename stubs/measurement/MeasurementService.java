// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class MeasurementService {
    public void setCurrentScreen(long instanceId, String name, String className, String packageName)
            throws android.os.RemoteException {
    }
}
