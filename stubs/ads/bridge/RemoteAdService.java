// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class RemoteAdService {
    public void register(app.holder.ObjectHolder<?> context, String name, String packageName) {
    }
}
