// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.tasks;

public class DelegatedTask implements Runnable {
    public DelegatedTask(com.google.android.gms.internal.ads.c1_2 parent, Runnable runnable) {
    }

    public DelegatedTask(ads.bridge.SignalSource source, com.google.android.gms.internal.ads.p0_2 handler) {
    }

    @Override
    public void run() {
    }
}
