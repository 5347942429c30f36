// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import java.util.Map;

public class NativeVideoPlayer {
    public static Map<Integer, String> stateNames;
    public AdWebView eventSender;
    public Integer bitRate;
    public com.google.android.gms.internal.ads.s0_2 listener;
}
