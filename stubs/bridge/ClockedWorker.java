// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package bridge;

public class ClockedWorker {
    public ClockedWorker(com.google.android.gms.ads.internal.util.c_2 helper, common.Clock clock, ads.bridge.FutureSource executor) {
    }
}
