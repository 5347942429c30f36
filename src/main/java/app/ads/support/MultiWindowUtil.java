/*
 * API-24 level of the device helper chain. It decides whether an activity is laid out in a
 * multi-window mode, steered by three ConfigRegistry values.
 */
package app.ads.support;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import ads.bridge.ClientRegistry;
import ads.bridge.ConfigKeys;
import ads.bridge.ConfigRegistry;
import ads.bridge.ScreenUtil;

@TargetApi(24)
public class MultiWindowUtil extends ModernWebUtil {

    public MultiWindowUtil() {}

    /** {@inheritDoc} */
    @Override
    public final boolean isMultiWindowLayout(Activity activity, Configuration configuration) {
        if (!ConfigRegistry.instance.store.get(ConfigKeys.CHECK_MULTI_WINDOW).booleanValue()) {
            return false;
        }

        DisplayMetrics displayMetrics;
        int statusBarHeight = 0;
        // With this flag on, the platform's isInMultiWindowMode answer is used and the size
        // comparison below is skipped.
        if (ConfigRegistry.instance.store.get(ConfigKeys.USE_MULTI_WINDOW_MODE_API).booleanValue()) {
            return activity.isInMultiWindowMode();
        }

        ScreenUtil screenUtil = ClientRegistry.instance.screenUtil;
        int screenHeight = ScreenUtil.dpToPixels(activity.getResources().getDisplayMetrics(), configuration.screenHeightDp);
        int screenWidth = ScreenUtil.dpToPixels(activity.getResources().getDisplayMetrics(), configuration.screenWidthDp);

        com.google.android.gms.ads.internal.util.g_2 utils = app.services.ServiceLocator.instance.utils;
        WindowManager windowManager = (WindowManager) activity.getApplicationContext().getSystemService("window");

        displayMetrics = com.google.android.gms.ads.internal.util.g_2.J(windowManager);
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;

        // The status bar height stays 0 when the system dimen resource is not found.
        int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(identifier);
        }

        // Allowed difference between the window and the full display before it counts as multi-window
        long round = Math.round(activity.getResources().getDisplayMetrics().density + 0.5);
        int tolerance = ConfigRegistry.instance.store.get(ConfigKeys.MULTI_WINDOW_TOLERANCE).intValue() * (int) round;

        // Example: a display height of 2340 against a configuration height of 2200 plus a status
        // bar of 84 differs by 56. That exceeds 30, so this returns true. Either dimension alone
        // is enough.
        return Math.abs(heightPixels - (screenHeight + statusBarHeight)) > tolerance || Math.abs(widthPixels - screenWidth) > tolerance;
    }

}
