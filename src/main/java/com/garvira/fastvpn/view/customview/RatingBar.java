/*
 * Builds a horizontal row of star ImageViews from styled attributes and shows the rating with
 * full, half and empty drawables. A click turns a star's index into a new rating according to
 * stepSize and passes it to setStar. setStar repaints every star and, when a listener is set,
 * sends the rating to the VPNDetailsActivity presenter reached through the listener's host. The
 * drawable and size setters only store their values: existing stars keep their images until the
 * next setStar, and keep their size.
 */
package com.garvira.fastvpn.view.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.purchase.SkuPriceLoader;
import com.garvira.fastvpn.R;

import com.garvira.fastvpn.view.activity.VPNDetailsActivity;

import java.math.BigDecimal;

public class RatingBar extends LinearLayout {

    public Drawable starEmptyDrawable, starFillDrawable, starHalfDrawable;

    public StepSize stepSize;//Implement stepSize
    public float rating;
    public float starImageSize;//each star size(width and height are the same)
    public float starSpacing;//the spacing between each star
    public int starCount; // the number of stars

    public boolean clickable;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        //following code is to obtain the customized attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatingBar);
        // Attributes are read by index from R.styleable.RatingBar, so indices 0 to 8 must match
        // that declaration's order. Defaults are 20px stars, 10px spacing, a rating of 1, step 1
        // (Full) and 5 stars.
        starImageSize = typedArray.getDimension(5, 20f);
        starSpacing = typedArray.getDimension(6, 10f);
        rating = typedArray.getFloat(7, 1f);
        // fromStep throws IllegalArgumentException for any step other than 0 or 1.
        stepSize = StepSize.fromStep(typedArray.getInt(8, 1));

        starCount = typedArray.getInteger(1, 5);

        starEmptyDrawable = typedArray.getDrawable(2);
        starFillDrawable = typedArray.getDrawable(3);
        starHalfDrawable = typedArray.getDrawable(4);


        clickable = typedArray.getBoolean(0, true);
        typedArray.recycle();

        //initialize the global stars
        for (int position = 0; position < starCount; position++) {
            ImageView imageView = new ImageView(getContext());//create an imageView within the current context
            LayoutParams layoutParams = new LayoutParams(Math.round(starImageSize), Math.round(starImageSize));//set the size
            // The last star gets no right margin, so spacing appears only between stars.
            if (position == starCount - 1) {
                layoutParams.setMargins(0, 0, 0, 0);//html margin=0
            } else {
                layoutParams.setMargins(0, 0, Math.round(starSpacing), 0);//set the margin default to the right
            }
            imageView.setLayoutParams(layoutParams);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageDrawable(starEmptyDrawable);
            imageView.setMinimumWidth(10);
            imageView.setMaxHeight(10);
            imageView.setImageDrawable(starEmptyDrawable);//Sets a initial Drawable as the content of this ImageView.

            //add imageView listener
            final ImageView finalImageView = imageView;

            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickable) {
                        // realRating becomes the index of the last non-empty star. A rating of 3.0
                        // gives 2 after the decrement, and 2.5 gives 2 directly. A tap above or
                        // below that index sets the rating to index + 1. A tap on that star does
                        // nothing in Full mode; in Half mode it switches a half star to full and a
                        // full star to half, so tapping index 2 at 3.0 gives 2.5.
                        int realRating = (int) rating;

                        // Going through Float.toString keeps decimal values exact, so 2.5 minus 2
                        // is exactly 0.5 and a whole rating gives exactly 0.
                        BigDecimal b1 = new BigDecimal(Float.toString(rating));
                        BigDecimal b2 = new BigDecimal(Integer.toString(realRating));
                        if (b1.subtract(b2).floatValue() == 0) {
                            realRating = realRating - 1;
                        }

                        if (indexOfChild(v) > realRating) {
                            setStar(indexOfChild(v) + 1);
                        } else if (indexOfChild(v) == realRating) {
                            if (stepSize == StepSize.Full) return;

                            // Tells a half star from a full star by comparing the drawables'
                            // constant states, so starHalfDrawable must be non-null.
                            if (finalImageView.getDrawable().getCurrent().getConstantState()
                                    .equals(starHalfDrawable.getConstantState())) {
                                setStar(indexOfChild(v) + 1);
                            } else {
                                setStar(indexOfChild(v) + 0.5f);
                            }
                        } else {
                            setStar(indexOfChild(v) + 1);
                        }
                    }
                }
            });

            addView(imageView);//add imageView to this RatingBar

        }

        //initialize the displayed View corresponding to the rating
        setStar(rating);
    }

    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setStarEmptyDrawable(Drawable drawable) {
        starEmptyDrawable = drawable;
    }

    public void setStarFillDrawable(Drawable drawable) {
        starFillDrawable = drawable;
    }

    public void setStarHalfDrawable(Drawable drawable) {
        starHalfDrawable = drawable;
    }

    public void setStarImageSize(float imageSize) {
        starImageSize = imageSize;
    }

    public void setStepSize(StepSize stepSize) {
        this.stepSize = stepSize;
    }

    public void setStar(float rating) {
        // The rating is submitted before the stars are repainted. The listener must be a
        // SkuPriceLoader whose host is a VPNDetailsActivity, or the casts throw. The constructor's
        // call runs while no listener is set yet.
        if (ratingChangeListener != null) {
            VPNDetailsActivity activity = (VPNDetailsActivity) ((SkuPriceLoader) ratingChangeListener).host;
            activity.presenter.submitRating(rating, activity);
        }
        this.rating = rating;

        int realRating = (int) rating;

        BigDecimal b1 = new BigDecimal(Float.toString(rating));
        BigDecimal b2 = new BigDecimal(Integer.toString(realRating));
        float afterDot = b1.subtract(b2).floatValue();
        // With 5 stars and a rating of 3.5, indices 0 to 2 get the full drawable, 3 to 4 get the
        // empty one, and index 3 then becomes half. Any fraction above 0, such as 3.2, shows as a
        // half star. The rating must stay within 0 to starCount, and a whole starCount cannot
        // carry a fraction, or getChildAt returns null.
        for (int position = 0; position < realRating; position++) {
            ((ImageView) getChildAt(position)).setImageDrawable(starFillDrawable);
        }
        for (int position = realRating; position < starCount; position++) {
            ((ImageView) getChildAt(position)).setImageDrawable(starEmptyDrawable);
        }
        if (afterDot > 0) {
            ((ImageView) getChildAt(realRating)).setImageDrawable(starHalfDrawable);
        }
    }

    /**
     * A marker type with no methods; setStar uses the listener only through its cast.
     */
    public interface OnRatingChangeListener {
    }

    public OnRatingChangeListener ratingChangeListener;

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        ratingChangeListener = listener;
    }

    /**
     * Half maps to 0 and Full to 1, matching the integer step attribute.
     */
    public enum StepSize {
        Half(0),
        Full(1);

        public int step;

        StepSize(int step) {
            this.step = step;
        }

        public static StepSize fromStep(int step) {
            for (StepSize stepSize : StepSize.values()) {
                if (stepSize.step == step) return stepSize;
            }
            throw new IllegalArgumentException();
        }
    }
}
