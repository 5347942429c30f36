// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurementtasks;

public class DefaultEventParamsTask implements Runnable {
    public DefaultEventParamsTask(measurement.MeasurementServiceClient client, measurement.AppMetadata metadata, android.os.Bundle defaults) {
    }

    @Override
    public void run() {
    }
}
