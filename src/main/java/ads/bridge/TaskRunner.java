/*
 * One Callable whose kind, set by the constructor, picks the job call performs. The jobs are:
 * build or reuse cached context info, assemble an ad request from futures, start or join a shared
 * stream load with a configured timeout, combine two futures into a JSON payload, run a
 * measurement store query, or return the app instance id subject to consent. Several kinds block
 * on future results, so the calling thread waits until those complete.
 */
package ads.bridge;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.io.InputStream;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskRunner implements Callable {
    /**
     * Chooses the branch in call. The constructors set it to values 0 through 5.
     */
    public final int kind;
    /**
     * What first and second hold depends on kind. For kinds 0, 4 and 5, first holds the argument
     * and second the owner, the reverse of the other kinds.
     */
    public final Object first;
    public final Object second;

    public TaskRunner(com.google.android.gms.internal.ads.p3_2 loaderHost, com.google.android.gms.internal.ads.e0_2 request) {
        kind = 2;
        first = loaderHost;
        second = request;
    }

    public TaskRunner(InfoCache cache, Context context) {
        kind = 0;
        second = cache;
        first = context;
    }

    public TaskRunner(g5.MeasurementTaskHost taskHost, String str) {
        kind = 4;
        second = taskHost;
        first = str;
    }

    public TaskRunner(g5.MeasurementServiceImpl service, g5.AppMetadata metadata) {
        kind = 5;
        second = service;
        first = metadata;
    }

    public TaskRunner(AdRequestContext requestContext, FutureResult extrasFuture) {
        kind = 1;
        first = requestContext;
        second = extrasFuture;
    }

    public TaskRunner(FutureResult payloadFuture, FutureResult partsFuture) {
        kind = 3;
        first = payloadFuture;
        second = partsFuture;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        switch (this.kind) {
            // Reuses cached info while its timestamp plus the configured max age is at or after
            // now. Example: timestamp 1,000 with max age 500 is reused until time 1,500. Either
            // way a new CachedInfo replaces the entry. The map is weak-keyed, so an entry
            // disappears once its Context is no longer strongly reachable.
            case 0:
                ContextInfo info;
                InfoCache cache = (InfoCache) second;
                Context context = (Context) first;
                CachedInfo cached = (CachedInfo) ((WeakHashMap) cache.entries).get(context);
                if (cached != null) {
                    long timestamp = cached.timestamp;
                    long maxAge = ((Long) CacheFlags.maxAgeMillis.value()).longValue();
                    e4.ServiceLocator serviceLocator = e4.ServiceLocator.instance;
                    if (timestamp + maxAge >= serviceLocator.clock.currentTimeMillis()) {
                        info = new ContextInfoBuilder((Context) first, cached.info).build();
                        ((WeakHashMap) ((InfoCache) second).entries).put((Context) first, new CachedInfo(info));
                        return info;
                    }
                }
                info = new ContextInfoBuilder((Context) first).build();
                ((WeakHashMap) ((InfoCache) second).entries).put((Context) first, new CachedInfo(info));
                return info;
            // Blocks until both the extras future and the future from the lazy provider have
            // produced values.
            case 1:
                AdRequestContext requestContext = (AdRequestContext) first;
                FutureResult extrasFuture = (FutureResult) second;
                Objects.requireNonNull(requestContext);
                return new com.google.android.gms.internal.ads.e0_2((Bundle) extrasFuture.get(), (SdkInfo) requestContext.sdkInfo, (ApplicationInfo) requestContext.applicationInfo, (String) requestContext.packageName, (List) requestContext.packageList, (PackageInfo) requestContext.packageInfo, (String) ((FutureResult) ((LazyProvider) requestContext.valueProvider).get()).get(), (String) requestContext.sessionId, null, null);
            // Only the first call, under the loader's lock, starts the load. It records the
            // request, starts the tracker and attaches a listener run on the background executor.
            // Later calls share the same future.
            case 2:
                com.google.android.gms.internal.ads.p3_2 loaderHost = (com.google.android.gms.internal.ads.p3_2) first;
                com.google.android.gms.internal.ads.e0_2 request = (com.google.android.gms.internal.ads.e0_2) second;
                AdStreamLoader loader = (AdStreamLoader) loaderHost.j;
                com.google.android.gms.internal.ads.p0_2<InputStream> streamFuture;
                synchronized (loader.lock) {
                    if (loader.started) {
                        streamFuture = loader.future;
                    } else {
                        loader.started = true;
                        loader.request = request;
                        loader.tracker.start();
                        com.google.android.gms.internal.ads.p0_2 pendingFuture = loader.future;
                        app.tasks.StreamLoadListener listener = new app.tasks.StreamLoadListener(loader);
                        FutureSource executor = ResultOption.backgroundExecutor;
                        pendingFuture.g.b(listener, executor);
                        streamFuture = loader.future;
                    }
                }
                ConfigKey timeoutKey = ConfigKeys.streamTimeoutSeconds;
                // Waits at most the configured number of seconds. With a setting of 10, a load
                // still running after 10 seconds throws TimeoutException out of call.
                return (InputStream) streamFuture.get(((Integer) ConfigRegistry.instance.values.get(timeoutKey)).intValue(), TimeUnit.SECONDS);
            // Waits for both futures. The parts result supplies both the content and the metadata
            // of the payload.
            case 3:
                return new JsonPayload((Envelope) ((FutureResult) first).get(), ((ResponseParts) ((FutureResult) second).get()).content, ((ResponseParts) ((FutureResult) second).get()).metadata);
            // The service must pass its initialization check before its store is queried with the
            // given string.
            case 4:
                ((g5.MeasurementTaskHost) second).service.checkInitialized();
                return ((g5.MeasurementTaskHost) second).service.getStore().query((String) first);
            // When the consent check flag is on, returns null if analytics storage is denied,
            // either by the stored settings for the app id or by the consent string in the
            // metadata. Otherwise it returns the app instance id.
            default:
                d5.ConsentFlagLoader.load();
                if (((g5.MeasurementServiceImpl) second).host.config.isEnabled(null, g5.ConfigFlags.consentCheck)) {
                    if (!((g5.MeasurementServiceImpl) second).getConsentSettings(((g5.AppMetadata) first).appId).isAnalyticsStorageGranted() || !g5.ConsentSettings.fromString(((g5.AppMetadata) first).consentSettings).isAnalyticsStorageGranted()) {
                        ((g5.MeasurementServiceImpl) second).logger().warn.log("Analytics storage consent denied. Returning null app instance id");
                        return null;
                    }
                }
                return ((g5.MeasurementServiceImpl) second).getAppInfo((g5.AppMetadata) first).getAppInstanceId();
        }
    }
}
