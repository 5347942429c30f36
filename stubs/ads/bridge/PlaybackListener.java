// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class PlaybackListener {
    public void onPreload() throws android.os.RemoteException {
    }

    public void onStart() {
    }

    public void onComplete() {
    }
}
