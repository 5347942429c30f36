// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class Gadget {
    public Gadget(android.content.Context context, Env env, Locator locator, ViewOp viewOp) {
    }
}
