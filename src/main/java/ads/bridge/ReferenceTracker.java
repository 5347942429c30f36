/*
 * Counts outstanding references to a tracked resource and releases it only once a release has been
 * requested and the count has dropped to zero. All state changes happen under one lock. Acquiring
 * registers callbacks and increments the count, while releasing a reference and requesting release
 * each re-run the same release check.
 */
package ads.bridge;

public final class ReferenceTracker extends CallbackRegistry<TrackedResource> {
    /**
     * This lock guards both releaseRequested and referenceCount.
     */
    public final Object lock = new Object();

    /**
     * The flag is set only by requestRelease and never cleared, so once it is set, the resource is
     * released as soon as the count reaches zero.
     */
    public boolean releaseRequested = false;

    public int referenceCount = 0;

    public ReferenceTracker(tasks.Provider<TrackedResource> provider) {
        super(0);
    }

    public final TrackedReference acquireReference() {
        TrackedReference reference = new TrackedReference(this);
        synchronized (this.lock) {
            // The callbacks are registered under the same lock that protects the count, so
            // registration and increment happen together.
            addCallbacks((ResultCallback) new ReferenceCallback(reference, 1), new ReferenceFailureCallback(reference));
            com.google.android.gms.internal.ads.u5_2.j(this.referenceCount >= 0);
            this.referenceCount++;
        }
        return reference;
    }

    public final void releaseReference() {
        synchronized (this.lock) {
            com.google.android.gms.internal.ads.u5_2.j(this.referenceCount > 0);
            debug.TraceLog.log();
            // The count goes down before the release check, so dropping the last reference after a
            // release request triggers the release at once.
            this.referenceCount--;
            releaseIfUnused();
        }
    }

    public final void requestRelease() {
        synchronized (this.lock) {
            com.google.android.gms.internal.ads.u5_2.j(this.referenceCount >= 0);
            debug.TraceLog.log();
            this.releaseRequested = true;
            releaseIfUnused();
        }
    }

    // Releases once a release was requested and no references remain.
    public final void releaseIfUnused() {
        // Java locks are reentrant, so entering this block from releaseReference or
        // requestRelease, which already hold the lock, does not block.
        synchronized (this.lock) {
            com.google.android.gms.internal.ads.u5_2.j(this.referenceCount >= 0);
            // Both conditions are needed. For example, with two references held and release
            // requested, nothing happens until both are released and the count is 0.
            if (this.releaseRequested && this.referenceCount == 0) {
                debug.TraceLog.log();
                addCallbacks(new ReleaseCallback(this), new callbacks.IndexedCallback(3));
            } else {
                debug.TraceLog.log();
            }
        }
    }
}
