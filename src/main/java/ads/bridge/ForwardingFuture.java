/*
 * Wraps an ObservableFuture as a ChainedFuture by passing every call straight to the delegate,
 * keeping no state of its own. Cancelling the wrapper cancels the delegate, and listeners are
 * registered on the delegate itself. get blocks exactly as the delegate's get does, and toString
 * shows the delegate's text.
 */
package ads.bridge;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ForwardingFuture<V> extends ChainedFuture<V> {
    public final ObservableFuture<V> delegate;
    public ForwardingFuture(ObservableFuture<V> delegate) {
        super();
        // A null delegate fails here with NullPointerException instead of on the first forwarded
        // call.
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        return this.delegate.cancel(mayInterrupt);
    }

    @Override
    public final V get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }
}
