// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads;

import android.view.View;

public class AdView {
    public void onTouch(View view, android.view.MotionEvent event) {
    }

    public org.json.JSONObject getJson() { return null; }

    public java.util.Map<String, java.lang.ref.WeakReference<View>> getViews() { return null; }

    public void onClick(android.view.ViewGroup group) {
    }
}
