// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdIdSignalSource {
    public static int sequence;
    public d4.AdIdClient adIdClient;
    public boolean adIdEnabled;
    public android.content.Context context;
}
