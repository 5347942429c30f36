/*
 * setStatusBarColor accepts any Context and tints only when it is an Activity; other contexts are
 * ignored.
 */
package app.purchase;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/** Tints the status bar of an activity. */
public class StatusBarUtils {

    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // setStatusBarColor takes effect only when the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static void setStatusBarColor(Context context, int color) {
        if (context instanceof Activity) {
            setColor((Activity) context, color);
        }
    }
}
