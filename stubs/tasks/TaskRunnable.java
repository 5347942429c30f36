// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package tasks;

public class TaskRunnable implements Runnable {
    public TaskRunnable(com.google.android.gms.internal.ads.s4_2 callback) {
    }

    @Override
    public void run() {
    }
}
