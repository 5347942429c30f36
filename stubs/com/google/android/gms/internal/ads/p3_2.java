// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class p3_2 {
    public p3_2(String url, String method, java.util.Map<String, String> headers, byte[] body) {
    }
    public Object h;
    public Object i;
    public Object j;
    public Object k;

    public static Object q(android.content.Context context, ads.bridge.AdSettings settings, ads.bridge.RequestConfig config, ads.bridge.AppInfo appInfo) {
        return null;
    }

    public ads.bridge.TargetEmitter p(zzedi listeners) {
        return null;
    }

    public void e(Object task) {
    }

    public p3_2(android.widget.FrameLayout frame, w0_2 webView, ads.bridge.d7_2 owner, Object size) {
    }

    public Object c(e0_2 request) { return null; }
}
