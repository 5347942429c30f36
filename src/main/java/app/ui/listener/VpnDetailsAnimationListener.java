/*
 * Chains a delayed step after an animation in VPNDetailsActivity: when the animation ends while
 * the evaluate view is visible, an empty message with what 0 reaches the activity's handler 200 ms
 * later; start and repeat do nothing.
 */
package app.ui.listener;

import android.view.View;
import android.view.animation.Animation;

import com.garvira.fastvpn.view.activity.VPNDetailsActivity;

public class VpnDetailsAnimationListener implements Animation.AnimationListener {

    public final VPNDetailsActivity activity;

    public VpnDetailsAnimationListener(VPNDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (activity.evaluate.getVisibility() == View.VISIBLE) {
            activity.handler.sendEmptyMessageDelayed(0, 200L);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
