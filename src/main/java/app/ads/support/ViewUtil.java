/*
 * API-19 level of the device helper chain. It asks a View whether it is attached to a window and
 * builds MATCH_PARENT (-1) layout params for both dimensions.
 */
package app.ads.support;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;

@TargetApi(19)
public class ViewUtil extends StorageUtil {

    /** {@inheritDoc} */
    @Override
    public final boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }

    /** {@inheritDoc} */
    @Override
    public final ViewGroup.LayoutParams getMatchParentLayoutParams() {
        return new ViewGroup.LayoutParams(-1, -1);
    }

}
