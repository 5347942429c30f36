// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class Tally {
    public Tally(Dispatcher dispatcher, android.view.ViewGroup group, android.content.Context context, java.util.Set set) {
    }
}
