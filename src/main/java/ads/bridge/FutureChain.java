/*
 * Abstract base holding the future source, scheduler and handler that chained steps share, along
 * with factories that build steps on top of them. wrapStep wraps a single future as a ChainStep
 * keyed by an operation id, while combine groups several futures under one key in an
 * AdMediationBridge. NULL_FUTURE holds the result of h_2.d(null), created once when the class
 * loads.
 */
package ads.bridge;

import com.google.android.gms.internal.ads.h_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;

public abstract class FutureChain<E> {
    public static final FutureResult<?> NULL_FUTURE;
    public StatusListener statusListener;
    public final FutureSource executor;
    public final ChainHandler<E> dependency;
    public final ScheduledExecutorService scheduler;
    public java.util.List<FutureResult<?>> futures;

    public final <I> runtime.ChainStep wrapStep(E opId, FutureResult<I> future) {
        // The same future is passed three times: directly, as the only element of a one-element
        // list, and again as the last argument.
        return new runtime.ChainStep(this, opId, future, Collections.singletonList(future), future);
    }

    public final AdMediationBridge combine(Object key, FutureResult<?>... futureArr) {
        // Arrays.asList returns a fixed-size list backed by the varargs array; calling with no
        // futures yields an empty list.
        return new AdMediationBridge(this, key, Arrays.asList(futureArr));
    }

    static {
        FutureResult<?> empty = h_2.d(null);
        NULL_FUTURE = empty;
    }

    public FutureChain(FutureSource futureSource, ScheduledExecutorService scheduledExecutorService, ChainHandler<E> handler) {
        this.executor = futureSource;
        this.scheduler = scheduledExecutorService;
        this.dependency = handler;
    }
}
