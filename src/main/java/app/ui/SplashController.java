package app.ui;

import com.garvira.fastvpn.WelcomeActivity;

/**
 * Controls the splash animation of WelcomeActivity (WelcomeActivity.controller): when the animation
 * ends, WelcomeAnimationListener stops, resets and releases it before moving on, or resumes it while
 * the screen is paused.
 */
public class SplashController {

    /**
     * Each call reads WelcomeActivity.instance afresh and does nothing when the screen, view or
     * animation is gone.
     */
    public void stop() {
        WelcomeActivity activity = WelcomeActivity.instance;
        if (activity != null && activity.movingView != null) {
            activity.movingView.clearAnimation();
        }
    }

    public void reset() {
        WelcomeActivity activity = WelcomeActivity.instance;
        if (activity != null && activity.anim != null) {
            activity.anim.reset();
        }
    }

    public void release() {
        WelcomeActivity activity = WelcomeActivity.instance;
        if (activity != null && activity.anim != null) {
            // With no listener, a later end of this animation no longer reaches
            // WelcomeAnimationListener.
            activity.anim.setAnimationListener(null);
        }
    }

    public void resume() {
        WelcomeActivity activity = WelcomeActivity.instance;
        if (activity != null && activity.movingView != null && activity.anim != null) {
            // Replays the same animation, so its listener runs again when it ends.
            activity.movingView.startAnimation(activity.anim);
        }
    }
}
