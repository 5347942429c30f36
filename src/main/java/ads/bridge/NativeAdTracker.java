package ads.bridge;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzaug;
import com.google.android.gms.internal.ads.zzauh;

/**
 * Operations to create ad sessions over a WebView, attach or detach views, and pause or destroy
 * sessions.
 */
public interface NativeAdTracker {
    boolean isAvailable(Context context);

    /**
     * Sessions are passed around only as ObjectWrapper handles.
     */
    wrapper.ObjectWrapper createAdSession(String name, WebView webView, String data, String owner, String vendor, String content, zzauh partnerJs, zzaug verificationScripts, String extra);

    wrapper.ObjectWrapper createDefaultAdSession(String name, WebView webView, String data, String owner, String vendor, String content);

    wrapper.ObjectWrapper createAdSessionLite(String name, WebView webView, String data, String owner, String vendor, zzauh partnerJs, zzaug verificationScripts, String extra);

    wrapper.ObjectWrapper createAdSessionBasic(String name, WebView webView, String data, String owner, String vendor);

    /**
     * Later calls take the handle returned by one of the create methods.
     */
    void registerView(wrapper.ObjectWrapper adSession, View view);

    void pauseAd(wrapper.ObjectWrapper adSession);

    void destroyAd(wrapper.ObjectWrapper adSession);

    void unregisterView(wrapper.ObjectWrapper adSession, View view);

    String getVersionString(Context context);
}
