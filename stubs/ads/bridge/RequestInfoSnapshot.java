// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class RequestInfoSnapshot {
    public RequestInfoSnapshot(InterstitialEmitter interstitials, AdLoadEmitter loads, ViewEmitter views, TargetEmitter targets, MemorySettings memorySettings, PingEmitter pings, com.google.android.gms.internal.ads.n1_2 state, BannerEmitter banners, RewardsEmitter rewards) {
    }
}
