package ads.bridge;

import android.os.Bundle;

/**
 * Requests signals through the component factory of the given adapter.
 */
public final class BundleSignalTask extends SignalTask<AdSignals> {

    public final com.google.android.gms.internal.ads.b1_2 adapter;
    public final RequestParams requestTemplate;
    public final SignalListener listener;


    /**
     * @param adapter The adapter whose component factory is used.
     * @param requestTemplate The request params copied into each request.
     * @param listener The listener handed to the component factory.
     */
    public BundleSignalTask(com.google.android.gms.internal.ads.b1_2 adapter, RequestParams requestTemplate, SignalListener listener) {
        this.adapter = adapter;
        this.requestTemplate = requestTemplate;
        this.listener = listener;
    }

    /**
     * Stores the request config and extras in the template and starts loading signals.
     *
     * @param adRequestConfig Request configuration for which signals are requested.
     * @param additionalSignals Extras stored with the request params.
     * @return The pending {@link AdSignals} result.
     */
    @Override
    public final FutureResult<AdSignals> requestSignals(
            AdRequestConfig adRequestConfig, Bundle additionalSignals) {

        final ComponentFactory factory = adapter.t();
        // Config and extras are written into the shared template before it is passed to a new
        // RequestParams, so the template keeps the values of the latest call.
        requestTemplate.config = adRequestConfig;
        requestTemplate.extras = additionalSignals;
        factory.requestParams = new RequestParams(requestTemplate);
        // Params and listener are both set on the factory before createDefault() is called.
        factory.listener = listener;
        SignalLoader<AdSignals> signals = factory.createDefault().loader();
        // The loader builds its own request. The returned future is the result of that load.
        return signals.load(signals.buildRequest());
    }

}
