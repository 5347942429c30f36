// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package mediation;

public class AdHolder {
    public android.view.View getView() { return null; }
}
