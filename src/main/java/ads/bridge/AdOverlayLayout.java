/*
 * Wraps an ad's content view in a frame sized from the first configured ad size, lays optional
 * header and footer label strips over it, and keeps the content aligned to the window top. The
 * frame registers itself for layout and scroll callbacks, and both callbacks shift the content by
 * the frame's window offset.
 */
package ads.bridge;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONObject;

public final class AdOverlayLayout extends FrameLayout implements ViewTreeObserver.OnScrollChangedListener, ViewTreeObserver.OnGlobalLayoutListener {

    public final Context context;
    /**
     * Set only by create. The listener callbacks dereference it, so a frame built with the bare
     * constructor has none.
     */
    public View contentView;

    public AdOverlayLayout(Context context) {
        super(context);
        this.context = context;
    }

    public static AdOverlayLayout create(Context context, View contentView, AdConfiguration adConfiguration) {
        AdOverlayLayout overlayLayout = new AdOverlayLayout(context);
        if (!adConfiguration.sizes.isEmpty()) {
            Resources resources = overlayLayout.context.getResources();
            if (resources != null) {
                DisplayMetrics metrics = resources.getDisplayMetrics();
                if (metrics != null) {
                    AdSizeSpec size = adConfiguration.sizes.get(0);
                    // The size is scaled by display density and truncated, e.g. 320 x 50 at
                    // density 2.0 gives 640 x 100 pixels. With no sizes or no metrics, the default
                    // layout params stay.
                    overlayLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (size.width * metrics.density), (int) (size.height * metrics.density)));
                }
            }
        }
        overlayLayout.contentView = contentView;
        // The content is added before the label container, so the labels draw above it.
        overlayLayout.addView(contentView);
        e4.ServiceLocator.instance.viewTrees.registerLayoutListener(overlayLayout, overlayLayout);
        e4.ServiceLocator.instance.viewTrees.registerScrollListener(overlayLayout, overlayLayout);
        JSONObject overlay = adConfiguration.overlay;
        RelativeLayout relativeLayout = new RelativeLayout(overlayLayout.context);
        // overlay must be non-null. A missing header or footer object only skips that strip.
        JSONObject header = overlay.optJSONObject("header");
        if (header != null) {
            overlayLayout.addLabel(header, relativeLayout, RelativeLayout.ALIGN_PARENT_TOP);
        }
        JSONObject footer = overlay.optJSONObject("footer");
        if (footer != null) {
            overlayLayout.addLabel(footer, relativeLayout, RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        overlayLayout.addView(relativeLayout);
        return overlayLayout;
    }

    public final void addLabel(JSONObject label, RelativeLayout container, int verb) {
        Context context = this.context;
        TextView label1 = new TextView(context);
        label1.setTextColor(Color.WHITE);
        label1.setBackgroundColor(Color.BLACK);
        label1.setGravity(Gravity.CENTER);
        label1.setText(label.optString("text", ""));
        label1.setTextSize((float) label.optDouble("text_size", 11.0));
        // Fractional padding is truncated before conversion, e.g. 2.7 becomes 2, and the same
        // value pads both top and bottom.
        label1.setPadding(0, DisplayUtils.dpToPx(this.context, (int) label.optDouble("padding", 0.0)), 0, DisplayUtils.dpToPx(this.context, (int) label.optDouble("padding", 0.0)));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                -1, DisplayUtils.dpToPx(this.context, (int) label.optDouble("height", 15.0)));
        layoutParams.addRule(verb);
        container.addView(label1, layoutParams);
    }

    @Override
    public final void onGlobalLayout() {
        int[] location = new int[2];
        getLocationInWindow(location);
        // For a frame 300 pixels below the window top, this sets Y to -300, which lifts the
        // content back to the window's top edge.
        this.contentView.setY(-location[1]);
    }

    @Override
    public final void onScrollChanged() {
        int[] location = new int[2];
        getLocationInWindow(location);
        this.contentView.setY(-location[1]);
    }
}
