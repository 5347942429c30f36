/*
 * Draws a ring and a power symbol over an image, with the ring's filled part ending at angle. The
 * ValueAnimator runs angle from 270 to 630 over 2 seconds, repeating without end, and hands this
 * view to its update and end listeners. startAnimation clears both stop flags and restarts the
 * animator. stopAnimation does not cancel it; it only sets stopRequested. setBg recolours both
 * ring paints and redraws only while the VPN is not active.
 */
package com.garvira.fastvpn.view.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import app.purchase.DrawerHelper;

import com.module.vpncore.VpnHelper;
import com.garvira.fastvpn.MyApplication;

import widget.AnimationEndListener;
import widget.ArcUpdateListener;

public class MyImageView extends AppCompatImageView {

    public Paint arcPaint;
    public Paint bgPaint;
    /**
     * The colours are parsed with Color.parseColor on every draw, so they must be strings it
     * accepts, such as #RRGGBB or #AARRGGBB.
     */
    public String arcColor = "#d0d0d0";
    public String bgColor = "#00ffffff";
    public ValueAnimator animator;
    /**
     * Canvas angles start at 3 o'clock and run clockwise, so 270 is the top of the circle and
     * gives an empty arc.
     */
    public float angle = 270f;
    public boolean stopRequested = false;
    public boolean stopped = false;

    public Context context;


    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;


        arcPaint = new Paint();
        arcPaint.setStrokeWidth(DrawerHelper.dpToPx(4, context));
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);

        bgPaint = new Paint();
        bgPaint.setStrokeWidth(DrawerHelper.dpToPx(4, context));
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.STROKE);

        // One full clockwise turn that starts and ends at the top.
        animator = ValueAnimator.ofFloat(270, 270 + 360);
        animator.setDuration(2000);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.addListener(new AnimationEndListener(this));
        animator.addUpdateListener(new ArcUpdateListener(this));
        invalidate();

    }

    public void startAnimation() {
        if (animator != null) {
            // Cancelling first makes a repeated call restart the sweep from 270.
            if (animator.isRunning()) {
                animator.cancel();
            }
            stopRequested = false;
            stopped = false;
            animator.start();
            bgColor = "#00ffffff";
        }
    }

    public void stopAnimation() {
        if (animator != null && animator.isRunning()) {
            stopRequested = true;
            stopped = false;
        }
    }

    public String getBgColor() {
        return bgColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Only the width is used, so a square view is assumed. For a width of 300, halfWidth is
        // 150, the offset is 50, and the ring's box spans 50 to 250 on both axes.
        int halfWidth = getWidth() / 2;
        int arcOffset = halfWidth / 3;

        Paint paint = arcPaint;
        paint.setColor(Color.parseColor(arcColor));


        float centerX = (float) halfWidth;
        RectF rectF = new RectF((float) arcOffset,
                (float) arcOffset,
                (float) (halfWidth * 2 - arcOffset),
                (float) (halfWidth * 2 - arcOffset));
        // The sweep is angle - 270; for example, 450 gives a 180-degree arc from the top down to
        // the bottom.
        canvas.drawArc(rectF, 270f, angle - 270f, false, paint);
        // For an angle below 270, such as 180, the arc starts at 540 (the same point as 180) and
        // sweeps 90 degrees back up to the top.
        if (angle < 270f) {
            canvas.drawArc(rectF, angle + 360f, 270f + 360f - (angle + 360f), false, paint);
        } else {
            canvas.drawArc(rectF, 270f, angle - 270f, false, paint);
        }
        Paint bgPaint = this.bgPaint;
        bgPaint.setColor(Color.parseColor(bgColor));
        // A full counter-clockwise circle drawn in bgColor on top of the arc; with the default
        // fully transparent colour it changes nothing.
        canvas.drawArc(rectF, 270f, -360f, false, bgPaint);

        // power symbol in the center
        float radius = DrawerHelper.dpToPx(18, this.context);
        float position = centerX;
        rectF = new RectF(position - radius, position - radius, position + radius, position + radius);

        // The 18dp radius only sizes the symbol's arc box. The stem drawn below uses this 19dp
        // length.
        radius = DrawerHelper.dpToPx(19, this.context);

        // A 300-degree arc from 300 ends at 240, which leaves a 60-degree gap centred on the top.
        // The stem rises from the centre through that gap.
        canvas.drawArc(rectF, 300f, 300f, false, paint);
        canvas.drawLine(position, position, position, position - radius, paint);

    }

    public void setBg(String color) {

        bgColor = color;
        arcColor = color;
        // While the VPN is active, the new colours appear at the next redraw from elsewhere.
        if (!((VpnHelper) MyApplication.instance.vpnHelper).getState().isActive()) invalidate();

    }
}
