/*
 * Runs one step tied to a TrackedFuture and an n4_2 at a fixed index: a cancelled source cancels
 * the n4_2 without interruption, otherwise the index and source go to its v, and its static r is
 * called with null either way.
 */
package ads.bridge;

public final class CancelableTask implements Runnable {
    public final com.google.android.gms.internal.ads.n4_2 future;
    public final TrackedFuture source;
    public final int index;

    @Override
    public final void run() {
        try {
            if (source.isCancelled()) {
                // The r field is cleared before cancel(false), so cancel runs with that reference
                // already dropped.
                com.google.android.gms.internal.ads.n4_2 future = this.future;
                future.r = null;
                future.cancel(false);
            } else {
                this.future.v(index, source);
            }
        } finally {
            com.google.android.gms.internal.ads.n4_2.r(this.future, null);
        }
    }

    public CancelableTask(com.google.android.gms.internal.ads.n4_2 future, TrackedFuture source, int index) {
        this.future = future;
        this.source = source;
        this.index = index;
    }
}
