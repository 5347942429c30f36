// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class PageLoader {
    public PageLoader(RequestTiming timing, RequestConfig config, AdSourceEmitter sources, TargetEmitter targets, RequestEventBus eventBus, CookieInfo cookieInfo, com.google.android.gms.internal.ads.k1_2 scheduler, CookieEmitter cookieEmitter) {
    }
}
