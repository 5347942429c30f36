// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads;

public interface AdListener {
    void onTouchEvent(android.view.MotionEvent event);

    org.json.JSONObject getJson();
}
