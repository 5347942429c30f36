// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ViewSource {
    public Holder holder;

    public static class Holder {
        public android.view.View view;
    }
}
