/*
 * Playback-controller stub where only the listener is usable. setListener and getListener write
 * and read it under a private lock. Every other playback method throws a RemoteException through
 * sneakyThrow, so callers receive a checked exception that none of these signatures declares.
 */
package ads.bridge;

import android.os.RemoteException;

public final class RemoteStubListener extends PlaybackControllerStub {
    /**
     * In this class the field is written and read only inside the lock.
     */
    public volatile PlaybackListener listener;
    public final Object lock = new Object();

    @Override
    public final void setEnabled(boolean enabled) {
        // sneakyThrow is declared to return RuntimeException so that this throw form compiles in
        // every method, including those with return values. The exception is thrown inside
        // sneakyThrow, so the outer throw never runs.
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final void setListener(PlaybackListener listener) {
        synchronized (this.lock) {
            this.listener = listener;
        }
    }

    @Override
    public final void start() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final void pause() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final boolean isEnabled() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final float getPosition() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final int getState() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final float getLength() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final void stop() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final float getRatio() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final boolean isActive() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final boolean isReady() {
        throw sneakyThrow(new RemoteException());
    }

    @Override
    public final PlaybackListener getListener() {
        Object object = this.lock;
        synchronized (object) {
            PlaybackListener current = this.listener;
            return current;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased at runtime, so the cast does no check and the RemoteException
        // propagates unchanged.
        throw (T) thrown;
    }
}
