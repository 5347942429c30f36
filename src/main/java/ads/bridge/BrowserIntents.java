/*
 * Builds and resolves intents for opening a URI in a browser. makeViewIntent creates a new-task
 * VIEW intent, and resolveDefaultBrowser asks the PackageManager which activities handle it.
 * resolveDefaultBrowser returns the system default only when that default also appears among the
 * matching handlers. intentForActivity then pins a copy of the intent to one chosen activity,
 * leaving the caller's intent untouched.
 */
package ads.bridge;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class BrowserIntents {
    public static final Intent makeViewIntent(Uri uri, Context context) {
        // A null URI yields no intent, so callers must handle a null return.
        if (uri == null) {
            return null;
        }
        Intent intent = new Intent("android.intent.action.VIEW");
        // FLAG_ACTIVITY_NEW_TASK lets the intent be started from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(uri);
        intent.setAction("android.intent.action.VIEW");
        return intent;
    }

    /**
     * Fills handlers with every activity that handles the intent and returns the system default
     * among them, or null if none matches or the lookup fails.
     */
    public static final ResolveInfo resolveDefaultBrowser(Intent intent, ArrayList<ResolveInfo> handlers, Context context, BrowserHandlerState handlerState, View view) {
        ResolveInfo defaultBrowser = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            ResolveInfo resolveActivity = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // The default counts only if its activity name matches one of the queried handlers. If
            // the system answer is a chooser that is not itself among them, null is returned while
            // the handlers list is still filled.
            if (queryIntentActivities != null && resolveActivity != null) {
                for (int i = 0; i < queryIntentActivities.size(); i++) {
                    if (resolveActivity.activityInfo.name.equals(queryIntentActivities.get(i).activityInfo.name)) {
                        defaultBrowser = resolveActivity;
                        break;
                    }
                }
            }
            // This runs whether or not a default was found, so callers get the full candidate list
            // either way.
            handlers.addAll(queryIntentActivities);
        } catch (Throwable th) {
            com.google.android.gms.internal.ads.l0_2 config = runtime.AdsRuntime.INSTANCE.errorReportingConfig;
            com.google.android.gms.internal.ads.b0_2.b(config.e, config.f)
                    .a(th, "OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent");
        }
        return defaultBrowser;
    }

    public static final Intent intentForActivity(Intent intent, ResolveInfo resolveInfo, Context context) {
        Intent browserIntent = new Intent(intent);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        // Setting an explicit package and class makes the copy bypass intent resolution and open
        // exactly that activity.
        browserIntent.setClassName(activityInfo.packageName, activityInfo.name);
        return browserIntent;
    }
}
