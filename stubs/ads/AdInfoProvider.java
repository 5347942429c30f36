// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads;

public class AdInfoProvider {
    public String getName() throws android.os.RemoteException { return null; }
}
