/*
 * When the welcome animation ends, it hides the moving view and checks whether the activity is
 * paused. If paused, it only resumes the shared controller. Otherwise it stops, resets and
 * releases the controller around opening mainIntent, then finishes. The animation's start records
 * startTime.
 */
package app.ui;

import android.view.View;
import android.view.animation.Animation;

import com.garvira.fastvpn.WelcomeActivity;

public class WelcomeAnimationListener implements Animation.AnimationListener {
    public final WelcomeActivity activity;

    public WelcomeAnimationListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.movingView.setVisibility(View.GONE);
        if (!activity.paused) {
            // A repeat launch with more than one entry on ActivityStack finishes at once, skipping
            // the next screen and the controller cleanup.
            if (WelcomeActivity.launchCount > 1 && ActivityStack.stack.size() > 1) {
                activity.finish();
                return;
            }
            WelcomeActivity.controller.stop();
            WelcomeActivity.controller.reset();
            activity.showNext(activity.mainIntent);
            activity.animationDone = false;
            WelcomeActivity.controller.release();
            activity.paused = false;
            activity.finish();
        } else
            WelcomeActivity.controller.resume();

    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.startTime = System.currentTimeMillis();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
