package widget;

import android.animation.ValueAnimator;

import com.garvira.fastvpn.view.customview.MyImageView;

/** Moves the power button's arc to the animated angle and redraws it. */
public final class ArcUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MyImageView view;

    public ArcUpdateListener(MyImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must hand out Float values (for example from ValueAnimator.ofFloat), or
        // this cast throws.
        view.angle = (Float) animation.getAnimatedValue();
        view.invalidate();
    }
}
