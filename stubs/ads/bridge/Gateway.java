// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class Gateway {
    public Gateway(android.content.Context context, java.util.concurrent.Executor executor, Binder binder, com.google.android.gms.internal.ads.j3_2 config) {
    }
}
