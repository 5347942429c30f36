// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class ContextSignalSource {
    public ContextSignalSource(android.content.Context context, support.DeviceInfo deviceInfo, com.google.android.gms.internal.ads.h0_2 options) {
    }
}
