package com.garvira.fastvpn.view.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.FrameLayout;

public class RoundedCornerLayout extends FrameLayout {

    public float cornerRadiusPx;
    public Paint layerPaint;
    public Paint clearPaint;
    public float cornerRadiusDp;
    public Bitmap cornerMask;


    public RoundedCornerLayout(final Context context, AttributeSet attrs) {
        super(context, attrs);

        this.cornerRadiusDp = 2f;

        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        cornerRadiusPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                cornerRadiusDp,
                displayMetrics);

        layerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Without this, FrameLayout may skip drawing, so the mask would never be applied.
        setWillNotDraw(false);

    }


    @Override
    public void draw(Canvas canvas) {

        final int h = getHeight();
        final int w = getWidth();

        // Nothing is drawn while the size is zero; createBitmap rejects zero dimensions.
        if (h == 0 || w == 0) {
            return;
        }

        // Build a mask that will render all pixels in the bounds of this view,
        // but have rounded corners which are transparent to get the desired effect; a new size
        // builds it again
        if (cornerMask == null || cornerMask.getWidth() != w || cornerMask.getHeight() != h) {
            // Create a bitmap and base Canvas to draw to
            final Bitmap msk = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8);
            final Canvas bc = new Canvas(msk);

            // Create a Paint used to create the mask, filling it with Opaque
            final Paint mask = new Paint(Paint.ANTI_ALIAS_FLAG);
            mask.setColor(0xffffffff);

            // Fill whole bitmap with Opaque
            bc.drawRect(0, 0, w, h, mask);

            // Cut out the rounded corners in Transparent, so the background will show
            mask.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // CLEAR removes the rounded rectangle, so only the four corners stay opaque in the
            // mask.
            bc.drawRoundRect(new RectF(0, 0, w, h), cornerRadiusPx, cornerRadiusPx, mask);

            // Cache the mask
            cornerMask = msk;
        }

        // Draw children
        final Bitmap backing = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        final Canvas vc = new Canvas(backing);

        super.draw(vc);

        // Apply mask
        vc.drawBitmap(cornerMask, 0, 0, clearPaint);

        // Copy masked content to canvas
        canvas.drawBitmap(backing, 0f, 0f, layerPaint);
    }

}
