/*
 * API-21 level of the device helper chain. It gets the WebView CookieManager, wraps clients in
 * ClientWrapper, builds WebResourceResponse objects with a status and headers, and picks the
 * Material alert dialog theme.
 */
package app.ads.support;

import android.annotation.TargetApi;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.internal.ads.x0_2;
import com.google.android.gms.internal.ads.z5_2;

import java.io.InputStream;
import java.util.Map;

import ads.bridge.ClientWrapper;

@TargetApi(21)
public class ModernWebUtil extends ViewUtil {

    /** {@inheritDoc} */
    @Override
    public final CookieManager getCookieManager(Context context) {
        // Returns null when WebView is disabled or when CookieManager.getInstance throws, so
        // callers must handle a null manager.
        if (!ApiCompatBase.isWebViewDisabled()) {
            try {
                return CookieManager.getInstance();
            } catch (Throwable th) {
                com.google.android.gms.internal.ads.l0_2 reporting = app.services.ServiceLocator.instance.errorReporting;
                // Any Throwable is passed, tagged ApiLevelUtil.getCookieManager, to a reporter
                // built from the service locator's errorReporting fields instead of propagating.
                com.google.android.gms.internal.ads.b0_2.b(reporting.e, reporting.f)
                        .a(th, "ApiLevelUtil.getCookieManager");
                return null;
            }
        } else {
            return null;
        }
    }

    /** {@inheritDoc} */
    @Override
    public final x0_2 createClient(
            w0_2 host, z5_2 options, boolean enabled) {
        
        return new ClientWrapper(host, options, enabled);
        
    }

    /** {@inheritDoc} */
    @Override
    public final WebResourceResponse createWebResourceResponse(
            String mimeType, String encoding, int statusCode, String reasonPhrase, Map<String, String> responseHeaders, InputStream data) {
        
        // Uses the six-argument constructor added in API 21, which carries the status code, reason
        // phrase and headers.
        return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, responseHeaders, data);
        
    }

    /** {@inheritDoc} */
    @Override
    public final int getAlertDialogTheme() {
        return android.R.style.Theme_Material_Dialog_Alert;
    }

}
