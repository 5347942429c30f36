/*
 * Global layout listener that holds the real listener only through a WeakReference, so registering
 * this detector does not keep that listener reachable. While the listener is alive, each layout
 * pass is forwarded to it. Once the listener has been collected, the next layout pass removes this
 * detector from the observer obtained through f(), inherited from the r0_2 base that was built
 * with the view.
 */
package ads.bridge;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class GlobalLayoutDetector extends com.google.android.gms.internal.ads.r0_2 implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference<ViewTreeObserver.OnGlobalLayoutListener> weakListener;

    public GlobalLayoutDetector(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        super(view);
        this.weakListener = new WeakReference<>(listener);
    }

    // Forwards to the listener while it is alive, otherwise unregisters itself
    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver.OnGlobalLayoutListener listener = this.weakListener.get();
        if (listener != null) {
            listener.onGlobalLayout();
            return;
        }
        // If f() yields no observer, removal is skipped and this detector stays registered until a
        // later pass finds one.
        ViewTreeObserver observer = f();
        if (observer != null) {
            removeListener(observer);
        }
    }

    public final void removeListener(ViewTreeObserver observer) {
        util.LayoutHelper helper = runtime.ServiceRegistry.INSTANCE.layoutHelper;
        // Removes this detector object itself; the wrapped listener is never passed to the
        // observer.
        observer.removeOnGlobalLayoutListener(this);
    }
}
