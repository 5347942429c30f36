/*
 * Builds an ad component and starts its request, returning one chained pending result. load gets a
 * builder from config2 keyed by config.b, adds a LoaderModule, builds the component and keeps it
 * in result for getResult. The request goes out with config.a when that is present. It then passes
 * through SignalTransform and FailureHandler on the zzefc executor, and both share one
 * ResultHolder.
 */
package ads.bridge;

import com.google.android.gms.internal.ads.zzefc;

import app.ads.signals.SignalTransform;

public final class AdLoadOperation<R extends AdComponent<AdT>, AdT extends LoadedAd> implements LoadStage {
    public R result;

    @Override
    public final PendingResult load(com.google.android.gms.internal.ads.e3_2 config, ComponentProvider config2) {
        ComponentBuilder request = config2.newBuilder(config.b);
        request.addModule(new LoaderModule());
        R result = (R) request.build();
        // The component is stored before the request starts, so getResult returns it while the
        // load is still pending.
        this.result = result;
        AdRequestHandler resultHandler = result.requestHandler();
        ResultHolder outputMessage = new ResultHolder<>();

        com.google.android.gms.internal.ads.e0_2 parsedMsg = config.a;
        ChainedFuture result2 = ChainedFuture.from(parsedMsg != null
                ? resultHandler.requestWith(com.google.android.gms.internal.ads.h_2.d(parsedMsg))
                : resultHandler.request());

        SignalTransform transformer = new SignalTransform(this, outputMessage, resultHandler);

        zzefc executor = zzefc.INSTANCE;
        PendingResult transformResult = com.google.android.gms.internal.ads.h_2.s(result2, transformer, executor);

        PendingResult exceptionHandler = com.google.android.gms.internal.ads.h_2.t(transformResult, new FailureHandler(outputMessage), executor);
        return exceptionHandler;
    }

    @Override
    public final Object getResult() {
        return this.result;
    }
}
