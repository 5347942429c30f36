// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package futures;

public class ListenerRunnable implements Runnable {
    public ListenerRunnable(com.google.android.gms.internal.ads.p0_2<?> future, Object callback) {
    }

    @Override
    public void run() {
    }
}
