// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package tasks;

public class SendAppMetadataTask implements Runnable {
    public SendAppMetadataTask(measurement.RemoteServiceClient client, measurement.AppMetadata metadata, android.os.Bundle defaults) {
    }

    @Override
    public void run() {
    }
}
