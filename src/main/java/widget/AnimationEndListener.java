package widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.garvira.fastvpn.view.customview.MyImageView;

/**
 * Ends the power button's sweep at the end of the pass in which a stop was asked for
 * (MyImageView.stopAnimation only marks it), leaving the arc full.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final MyImageView view;

    public AnimationEndListener(MyImageView view) {
        this.view = view;
    }

    /**
     * Called only between passes of a repeating animator, so the sweep always finishes its current
     * pass first.
     */
    @Override
    public void onAnimationRepeat(Animator animation) {
        if (view.stopRequested) {
            // Cleared first so a later repeat doesn't stop the sweep again.
            view.stopRequested = false;
            view.stopped = true;
            animation.cancel();
            // 270 is the top of the circle; a full turn past it draws the arc closed.
            view.angle = 270f + 360f;
            view.invalidate();
        }
    }
}
