// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public ScreenUtil screenUtil;
}
