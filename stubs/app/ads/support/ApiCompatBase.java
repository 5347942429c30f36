// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.ads.support;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.internal.ads.x0_2;
import com.google.android.gms.internal.ads.z5_2;
import com.google.android.gms.internal.ads.zzvy;
import java.io.InputStream;
import java.util.Map;

public abstract class ApiCompatBase {
    public ApiCompatBase(Object unused) {
    }

    public static boolean isWebViewDisabled() { return false; }

    public boolean configureWebSettings(Context context, WebSettings webSettings) { return false; }

    public String getUserAgent(Context context) { return null; }

    public void refreshUserAgent(Context context) {
    }

    public Drawable createBlurredDrawable(Context context, Bitmap bitmap, boolean shouldBlur, float radius) { return null; }

    public int getWifiState(ContentResolver contentResolver) { return 0; }

    public int getAirplaneModeState(ContentResolver contentResolver) { return 0; }

    public long getAvailableStorageKb() { return 0L; }

    public int getCompatLevel() { return 0; }

    public boolean isAttachedToWindow(View view) { return false; }

    public ViewGroup.LayoutParams getMatchParentLayoutParams() { return null; }

    public CookieManager getCookieManager(Context context) { return null; }

    public x0_2 createClient(w0_2 host, z5_2 options, boolean enabled) { return null; }

    public WebResourceResponse createWebResourceResponse(String mimeType, String encoding, int statusCode,
            String reasonPhrase, Map<String, String> headers, InputStream data) { return null; }

    public int getAlertDialogTheme() { return 0; }

    public boolean isMultiWindowLayout(Activity activity, Configuration configuration) { return false; }

    public zzvy getDataConnectionState(Context context, TelephonyManager telephonyManager) { return null; }
}
