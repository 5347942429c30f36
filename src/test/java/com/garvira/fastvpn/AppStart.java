/*
 * Runs the app as a user would under Robolectric and prints each screen. It builds the activity
 * named by the launch intent and, on each pass, taps Agree if that button is shown. It then moves
 * the main looper's clock forward and builds whatever activity was started next. It stops when no
 * activity is started, when MainActivity is reached, or after five passes. Without -Dstart=true
 * the test returns at once and passes, so normal test runs skip it.
 */
package com.garvira.fastvpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * README's start command: launches the launcher activity of the manifest (through MyApplication),
 * lets the main looper run so the splash hands over, and prints what each screen shows.
 * Run only on request: mvn -q test -Dtest=AppStart -Dstart=true
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // Boolean.getBoolean reads the system property, which is false when it is unset.
        if (!Boolean.getBoolean("start")) {
            return;
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<?> controller = Robolectric.buildActivity(activityClass(launch), launch).setup();
        print(controller.get());
        for (int screens = 0; screens < 5; screens++) {
            // On the first-run consent screen the user taps Agree.
            View agree = controller.get().findViewById(R.id.privacy_agree);
            if (agree != null) {
                System.out.println("   (tap Agree)");
                agree.performClick();
            }
            // idleFor moves the looper's clock forward 10 s, so delayed handoffs run without
            // waiting in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            // getNextStartedActivity takes the intent off the queue, so each started activity is
            // built only once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                break;
            }
            controller = Robolectric.buildActivity(activityClass(next), next).setup();
            print(controller.get());
            if (controller.get() instanceof com.garvira.fastvpn.view.activity.MainActivity) {
                break;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // The intent must name its component: getComponent() is null for an implicit intent.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    /**
     * Depth-first in layout order. An invisible or gone view ends the walk for its whole subtree,
     * so text hidden inside it is not printed, and TextViews with empty text are left out.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
