/*
 * Tracks activity lifecycle events on the shared MyApplication. Every created activity except
 * MainActivity goes into application.activities. Resuming MainActivity sets mainState to 1, and
 * saving its state sets it to 0. Starts and stops raise and lower startedCount. When an AdActivity
 * or AudienceNetworkActivity starts in one of two list and mainState states, it is finished,
 * WelcomeActivity opens in a new task and AdManager suppress-close is set. Destroying either ad
 * activity clears that flag.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.ads.AudienceNetworkActivity;
import com.google.android.gms.ads.AdActivity;
import com.garvira.fastvpn.MyApplication;
import com.garvira.fastvpn.WelcomeActivity;
import com.garvira.fastvpn.view.activity.MainActivity;

import app.ads.AdManager;

public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public final MyApplication application;

    public ActivityLifecycleTracker(MyApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!(activity instanceof MainActivity))
            application.activities.add(activity);
        if (activity instanceof AdActivity) {
            // An AdActivity's creation finishes the WelcomeActivity instance, but only while that
            // instance is still in the tracked list.
            if (!application.activities.isEmpty() ? application.activities.contains(WelcomeActivity.instance) : false)
                WelcomeActivity.instance.finish();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        application.activities.remove(activity);
        if (activity instanceof AdActivity || activity instanceof AudienceNetworkActivity)
            AdManager.INSTANCE.setSuppressClose(false);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof MainActivity)
            application.mainState = 1;
    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (activity instanceof MainActivity)
            application.mainState = 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        boolean isAd = activity instanceof AdActivity || activity instanceof AudienceNetworkActivity;
        if (isAd) {
            // back1 means one tracked activity while MainActivity's state is saved (0). back2
            // means no tracked activity while MainActivity is resumed (1).
            boolean back1 = application.activities.size() == 1 && application.mainState == 0;
            boolean back2 = application.activities.size() == 0 && application.mainState == 1;
            if (back1 || back2) {
                Intent intent = new Intent(activity, WelcomeActivity.class);
                // The intent is started from the application context rather than an activity, so
                // FLAG_ACTIVITY_NEW_TASK is needed.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                application.startActivity(intent);
                activity.finish();
                AdManager.INSTANCE.setSuppressClose(true);
            } else if (activity instanceof AudienceNetworkActivity)
                AdManager.INSTANCE.setSuppressClose(false);
        }
        application.startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        --application.startedCount;
    }
}
