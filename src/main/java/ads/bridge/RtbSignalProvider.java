/*
 * Ad response handler for responses that carry render HTML. matches tells which responses it
 * accepts, and load starts the work by chaining a SignalTransform, built from this provider, the
 * request and the response, onto h_2.d(null) so that it runs on the stored executor. The
 * constructor stores the factory, context, executor, refresh scheduler, request config and r3_2
 * instance for that transform to use.
 */
package ads.bridge;

import android.content.Context;

import app.ads.signals.SignalTransform;
import app.ads.support.SignalBundle;

import java.util.concurrent.Executor;

/**
 * Loads an ad for responses that carry render HTML by running a {@link SignalTransform} on the executor.
 */
public final class RtbSignalProvider implements AdResponseHandler<RenderedAd> {
    public final Context context;
    public VideoConfigRef adConfig;
    public final AdComponentFactory adRequestFactory;
    public final Executor executor;
    public final RefreshScheduler signalCache;
    public final AdRequestConfig signalConfig;
    public final com.google.android.gms.internal.ads.r3_2<AdResponse, SignalBundle> signalFactory;

    public RtbSignalProvider(AdComponentFactory adRequestFactory,
                             Context context,
                             Executor executor,
                             RefreshScheduler signalCache,
                             AdRequestConfig signalConfig,
                             com.google.android.gms.internal.ads.r3_2<AdResponse, SignalBundle> signalFactory) {
        this.context = context;
        this.adRequestFactory = adRequestFactory;
        this.executor = executor;
        this.signalCache = signalCache;
        this.signalConfig = signalConfig;
        this.signalFactory = signalFactory;
    }

    /**
     * Returns whether the response carries render HTML.
     */
    @Override
    public final boolean matches(AdTransaction adRequest, AdResponse response) {
        // A null renderSpec returns false before html is read, so responses without a render spec
        // are rejected without an exception.
        return response.renderSpec != null && response.renderSpec.html != null;
    }

    @Override
    public final FutureResult<RenderedAd> load(AdTransaction adRequest, AdResponse response) {
        // The transform gets this provider as an argument, so it can read the fields set in the
        // constructor.
        return com.google.android.gms.internal.ads.h_2.s(com.google.android.gms.internal.ads.h_2.d(null),
                new SignalTransform(this, adRequest, response), this.executor);
    }


}
