/*
 * API-17 level of a chain of device helpers built on ApiCompatBase. It tunes WebView settings,
 * caches the WebView user agent in the process-wide static UserAgentCache instance, blurs bitmaps
 * with RenderScript and reads the global Wi-Fi and airplane-mode settings. getUserAgent fills the
 * cache once, and refreshUserAgent overwrites it when the system default changes.
 */
package app.ads.support;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.webkit.WebSettings;

@TargetApi(17)
public class LegacyDeviceUtil extends ApiCompatBase {

    public LegacyDeviceUtil() {
        super(null);
    }

    /** {@inheritDoc} */
    @Override
    public final boolean configureWebSettings(final Context context,
            final WebSettings webSettings) {
        
        // Runs TaskCallable mode 0 (cache, database, DOM storage and zoom setup) through
        // TaskRunner and ignores its result. The file-URL and autoplay settings below are then
        // applied directly, and the method always returns true.
        TaskRunner.call(context, new TaskCallable(context, webSettings));
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        return true;
        
    }

    /** {@inheritDoc} */
    @Override
    public final String getUserAgent(final Context context) {
        if (UserAgentCache.instance == null) {
            UserAgentCache.instance = new UserAgentCache();
        }

        UserAgentCache userAgentCache = UserAgentCache.instance;
        // Fetches only when the cached value is null or empty. After a non-empty fetch, later
        // calls return the cached string without running the fetcher again.
        if (TextUtils.isEmpty(userAgentCache.userAgent)) {
            final Context applicationContext = app.remote.RemoteContext.get(context);
            userAgentCache.userAgent = TaskRunner
                    .call(context, new UserAgentFetcher(applicationContext, context));
        }

        return userAgentCache.userAgent;
    }

    /** {@inheritDoc} */
    @Override
    public final void refreshUserAgent(final Context context) {
        if (UserAgentCache.instance == null) {
            UserAgentCache.instance = new UserAgentCache();
        }

        final UserAgentCache userAgentCache = UserAgentCache.instance;
        app.checks.ThreadGuard.check();
        final String defaultUserAgent = WebSettings.getDefaultUserAgent(context);
        // Nothing is written when the default matches the cache, so repeated calls with an
        // unchanged user agent cost only the comparison.
        if (!defaultUserAgent.equals(userAgentCache.userAgent)) {
            
            final Context applicationContext = app.remote.RemoteContext.get(context);
            
            // The user agent is saved to the private admob_user_agent preferences only when
            // RemoteContext.get gives null. The cache is updated in both cases.
            if (applicationContext == null) {
                String userAgent = WebSettings.getDefaultUserAgent(context);
                context.getSharedPreferences("admob_user_agent", 0)
                        .edit()
                        .putString("user_agent", userAgent)
                        .apply();
                
            }
            userAgentCache.userAgent = defaultUserAgent;
            
        }
        app.checks.ThreadGuard.check();
        
    }

    /** {@inheritDoc} */
    @Override
    public final Drawable createBlurredDrawable(Context context, Bitmap bitmap, boolean shouldBlur, float radius) {
        // Blurs only for a radius in (0, 25], the range ScriptIntrinsicBlur accepts. A radius of 0
        // or 30, or shouldBlur false, returns the original bitmap wrapped unchanged.
        if (shouldBlur && !(radius <= 0.0f) && !(radius > 25.0f)) {
            try {
                Bitmap copy = Bitmap.createScaledBitmap(
                        bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                Bitmap output = Bitmap.createBitmap(copy);
                RenderScript renderScript = RenderScript.create(context);
                ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(
                        renderScript, Element.U8_4(renderScript));
                Allocation inputAllocation = Allocation.createFromBitmap(renderScript, copy);
                Allocation outputAllocation = Allocation.createFromBitmap(renderScript, output);
                blur.setRadius(radius);
                blur.setInput(inputAllocation);
                blur.forEach(outputAllocation);
                outputAllocation.copyTo(output);
                // The allocations, the script and the RenderScript context are released before
                // returning. Any RuntimeException along the way yields the unblurred original
                // instead.
                inputAllocation.destroy();
                outputAllocation.destroy();
                blur.destroy();
                renderScript.destroy();
                return new BitmapDrawable(context.getResources(), output);
            } catch (RuntimeException e) {
                return new BitmapDrawable(context.getResources(), bitmap);
            }
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    @Override
    public final int getWifiState(ContentResolver contentResolver) {
        // Reads the global setting, giving 0 when it is absent. The airplane-mode reading below
        // follows the same rule.
        return Settings.Global.getInt(contentResolver, "wifi_on", 0);
    }

    @Override
    public final int getAirplaneModeState(ContentResolver contentResolver) {
        return Settings.Global.getInt(contentResolver, "airplane_mode_on", 0);
    }

}
