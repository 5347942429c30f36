/*
 * Contract for creating measurement sessions for ads shown in a WebView, then registering or
 * unregistering views against a session and pausing or destroying it. The four create methods
 * share five leading arguments. The Partner variants add a content string, and the Owned variants
 * add zzauh, zzaug and an extra string. Sessions are returned and accepted only as AdSession
 * handles.
 */
package ads.bridge;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzaug;
import com.google.android.gms.internal.ads.zzauh;

public interface NativeAdTracker {
    /**
     * Needs only a Context and no session; getVersion is likewise session-free.
     */
    boolean isAvailable(Context context);

    /**
     * Sessions are passed around only as AdSession handles.
     */
    wrappers.AdSession createOwnedPartnerSession(String name, WebView webView, String data, String owner, String vendor, String content, zzauh partnerJs, zzaug verificationScripts, String extra);

    wrappers.AdSession createPartnerSession(String name, WebView webView, String data, String owner, String vendor, String content);

    wrappers.AdSession createOwnedSession(String name, WebView webView, String data, String owner, String vendor, zzauh partnerJs, zzaug verificationScripts, String extra);

    wrappers.AdSession createSession(String name, WebView webView, String data, String owner, String vendor);

    void registerView(wrappers.AdSession adSession, View view);

    void pauseAd(wrappers.AdSession adSession);

    void destroyAd(wrappers.AdSession adSession);

    void unregisterView(wrappers.AdSession adSession, View view);

    String getVersion(Context context);
}
