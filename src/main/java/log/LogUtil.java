/*
 * Both methods write a debug-level line under one fixed tag; log does not use its context.
 */
package log;

import android.content.Context;
import android.util.Log;

/** The app's debug log. */
public class LogUtil {
    public static final String TAG = "FastVpn";

    public static void log(Context context, String message) {
        Log.d(TAG, message);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
