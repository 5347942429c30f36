// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class Helper {
    public Helper(android.content.Context context, Session session, Binder binder, Dispatcher dispatcher) {
    }
}
