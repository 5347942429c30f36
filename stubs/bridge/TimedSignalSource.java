// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class TimedSignalSource {
    public TimedSignalSource(common.Clock clock, support.DeviceInfo deviceInfo, com.google.android.gms.internal.ads.h0_2 options) {
    }
}
