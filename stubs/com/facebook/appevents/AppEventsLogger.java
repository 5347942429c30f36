// Stand-in for the Facebook SDK's app events logger (com.facebook.appevents): plain, logs nothing.
package com.facebook.appevents;

import android.app.Application;

public class AppEventsLogger {
    /**
     * Logs nothing here, unlike the real SDK.
     */
    public static void activateApp(Application application, String applicationId) {
    }
}
