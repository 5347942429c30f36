/*
 * Plays one of several unrelated roles, and the constructor used fixes kind and what owner, target
 * and config hold. The mediation adapter callbacks cast target to RemoteAdCallback and forward
 * each banner, interstitial and native event to it. load and loadAndTransform build future chains
 * on the executor held in config or target. g and r finish a native load through the q2_2
 * coordinator in owner. selectExtractor picks a stream extractor from an array, and toString
 * prints a named chain of values. A method used on an instance from another constructor finds its
 * fields unset or of another type.
 */
package ads.bridge;

import android.net.Uri;
import android.os.RemoteException;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.internal.util.g_2;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.internal.ads.a3_2;
import com.google.android.gms.internal.ads.d3_2;
import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.e3_2;
import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.ads.m3_2;
import com.google.android.gms.internal.ads.n3_2;
import com.google.android.gms.internal.ads.p4_2;
import com.google.android.gms.internal.ads.q1_2;
import com.google.android.gms.internal.ads.q2_2;
import com.google.android.gms.internal.ads.s3_2;
import com.google.android.gms.internal.ads.s4_2;
import com.google.android.gms.internal.ads.t4_2;
import com.google.android.gms.internal.ads.u5_2;
import com.google.android.gms.internal.ads.v_2;
import com.google.android.gms.internal.ads.z2_2;
import com.google.android.gms.internal.ads.z_2;
import com.google.android.gms.internal.ads.zzcsk;
import com.google.android.gms.internal.ads.zzduy;
import com.google.android.gms.internal.ads.zzom;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import callbacks.CacheKeyFunction;
import callbacks.ResponseFunction;
import checks.Requirements;
import dispatch.FailureNotifier;
import dispatch.SuccessNotifier;
import errors.ErrorMapper;
import events.AdEvent;
import futures.FutureCallbackRunner;
import loading.AdServices;
import loading.CachedResponseLoader;
import loading.TaskChain;
import logging.AdLog;
import mapping.AdMapping;
import mediation.BannerAdListener;
import mediation.InterstitialAdListener;
import mediation.NativeAdListener;
import mediation.NativeMapper;
import reporting.ErrorReporter;

public final class AdMediationBridge implements BannerAdListener, InterstitialAdListener, NativeAdListener, s4_2, AdResponseLoader {
    /**
     * Flipped to true by the first name-only construction and never reset; the check, lock, check
     * pattern means only the first constructor to get the lock writes it.
     */
    public static boolean sInitialized;
    // Selects which role this instance plays; the meaning of owner, target and config depends on it.
    public final int kind;
    public Object owner;
    public Object target;
    public Object config;
    public Object tail;
    public Object pendingLoad;
    /**
     * Name-only role: owner and config share one new s3_2 head, whose chain toString prints, and
     * target keeps the name shown before the braces.
     */
    public AdMediationBridge(String name) {
        this.kind = 0;
        this.owner = new s3_2();
        this.config = owner;
        if (!sInitialized) {
            synchronized (AdMediationBridge.class) {
                if (!sInitialized) {
                    sInitialized = true;
                }
            }
        }
        this.target = name;
    }
    /**
     * Sets only kind; the other constructors call this first and then fill the fields their role
     * uses.
     */
    public AdMediationBridge(int marker) {
        this.kind = marker;
    }
    /**
     * Produces the ad response for request. A response already held by CachedResponseLoader is
     * used at once; otherwise one is looked up. In both cases the result is handed to
     * ResponseFunction on the config executor, and the last step pairs Exception.class with a3_2.
     * Expects the fields set by the (RequestSource, Executor) constructor.
     */
    @Override
    public ObservableFuture load(e3_2 request, ComponentFactory factory) {
        CachedResponseLoader loader = new CachedResponseLoader((RequestSource) this.target, request.b, factory, (Executor) this.config);
        d3_2 cached = (d3_2) loader.cached;
        ObservableFuture cacheFuture;
        if (cached == null) {
            ObservableFuture lookup;
            // With the cacheLookup flag off, no key is resolved: a d3_2 with no data and the
            // loader's fallback info is stored in loader.cached and used as the lookup result.
            if (!(Boolean) FeatureFlags.cacheLookup.get()) {
                lookup = h_2.d(loader.cached = new d3_2(null, loader.fallbackInfo()));
            }
            else {
                // Resolve the cache key first, then look the response up by it.
                RequestComponentBuilder builder = ((ComponentFactory) loader.component).createBuilder((RequestParams) loader.params);
                builder.setConfig(new z2_2(((m3_2) (RequestSource) loader.source).b.m));
                CacheKeyLoader keyLoader = ((RequestComponent) builder.build()).cacheKeyLoader();
                n3_2 requestInfo = ((m3_2) (RequestSource) loader.source).b;
                // The key chain starts GET_CACHE_KEY from keySource and applies CacheKeyFunction
                // on the chain runner's executor. CacheKeyListener is attached to the resulting
                // future on the key loader's executor. The key is then fed to CacheLookupFunction,
                // with zzcsk.class paired with CacheErrorFallback, both on the loader's executor.
                TaskChain chain = keyLoader.tasks.begin(zzduy.GET_CACHE_KEY, keyLoader.keySource.get());
                TaskFuture keyFuture = chain.then(new CacheKeyFunction(keyLoader, requestInfo), ((FutureChain) chain.runner).executor).toFuture();
                CacheKeyListener listener = new CacheKeyListener(keyLoader);
                Executor executor = keyLoader.executor;
                keyFuture.addListener(new FutureCallbackRunner(keyFuture, listener), executor);
                lookup = h_2.n(h_2.t(ChainedFuture.wrap(keyFuture), new CacheLookupFunction(loader), (Executor) loader.executor),
                        zzcsk.class, new CacheErrorFallback(loader), (Executor) loader.executor);
            }
            // Both the flag-off and key-lookup paths go through CacheResultFunction; a response
            // the loader already held skips it and is wrapped as it is.
            cacheFuture = h_2.t(lookup, CacheResultFunction.INSTANCE, (Executor) loader.executor);
        }
        else {
            cacheFuture = h_2.d(cached);
        }
        return h_2.n(h_2.s(ChainedFuture.wrap(cacheFuture), new ResponseFunction(this, request, factory), (Executor) this.config),
                Exception.class, new a3_2(), (Executor) this.config);
    }
    /**
     * Remote-callback role: every adapter callback below casts target to this callback. owner is
     * left null here, so the native click and open checks consult the mapper in config.
     */
    public AdMediationBridge(RemoteAdCallback callback) {
        this(2);
        this.target = callback;
    }
    /**
     * Every adapter callback in this class catches RemoteException and only logs it, so the
     * adapter never sees a failed remote call.
     */
    public void onInterstitialError(MediationInterstitialAdapter adapter, int errorCode) {
        u5_2.d("#008 Must be called on the main UI thread.");
        try {
            ((RemoteAdCallback) this.target).reportError(errorCode);
        }
        catch(RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
    public void onInterstitialLoaded(MediationInterstitialAdapter adapter) {
        u5_2.d("#008 Must be called on the main UI thread.");
        try {
            ((RemoteAdCallback) this.target).reportLoaded();
        }
        catch(RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
    public void onInterstitialDismissed(MediationInterstitialAdapter adapter) {
        u5_2.d("#008 Must be called on the main UI thread.");
        try {
            ((RemoteAdCallback) this.target).reportDismissed();
        }
        catch(RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
    /**
     * Forwards the event's remote form through reportEvent, after prepare() has run on the event.
     */
    public void onInterstitialWithData(MediationInterstitialAdapter adapter, AdEvent event) {
        u5_2.d("#008 Must be called on the main UI thread.");
        event.prepare();
        String text = (String) event.text;
        String detail = (String) event.detail;
        int textLength = String.valueOf(text).length();
        int detailLength = String.valueOf(detail).length();
        StringBuilder messageBuilder = new StringBuilder(textLength + 97 + detailLength);
        try {
            ((RemoteAdCallback) this.target).reportEvent(event.toRemote());
        }
        catch(RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
    public void onInterstitialOpened(MediationInterstitialAdapter adapter) {
        u5_2.d("#008 Must be called on the main UI thread.");
        try {
            ((RemoteAdCallback) this.target).reportPresented();
        }
        catch(RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
    /**
     * A click is reported whenever owner holds an AdMapping. Without one, it needs the mapper
     * stored by onNativeAdLoaded with reportsClicks set. If no mapper has arrived yet, the click
     * is logged with no exception and dropped.
     */
    public void onNativeClicked(MediationNativeAdapter adapter) {
        u5_2.d("#008 Must be called on the main UI thread.");
        NativeMapper mapper = (NativeMapper) this.config;
        if(((AdMapping) this.owner) == null) {
            if(mapper == null) {
                AdLog.error("#007 Could not call remote method.", null);
                return;
            }
            else if(!mapper.reportsClicks) {
                return;
            }
        }

        try {
            ((RemoteAdCallback) this.target).reportClicked();
        }
        catch(RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
    /**
     * The mapper is stored in config first, so later click and open callbacks can check its flags.
     * For any adapter other than AdMobAdapter, a b_2 controller is made with ControllerCallbacks.
     * It is given to the mapper only when the mapper is non-null with controllerEnabled set. The
     * load is reported either way.
     */
    public void onNativeAdLoaded(MediationNativeAdapter adapter, NativeMapper mapper) {
        u5_2.d("#008 Must be called on the main UI thread.");
        this.config = mapper;
        if (!(adapter instanceof AdMobAdapter)) {
            b_2 controller = new b_2();
            controller.a(new ControllerCallbacks());
            if (mapper != null && mapper.controllerEnabled) {
                mapper.controller = controller;
            }
        }
        try {
            ((RemoteAdCallback) this.target).reportLoaded();
        }
        catch(RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
    public void onNativeDismissed(MediationNativeAdapter adapter) {
        u5_2.d("#008 Must be called on the main UI thread.");
        try {
            ((RemoteAdCallback) this.target).reportDismissed();
        }
        catch(RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
    /**
     * Success path for the coordinator role. Under the q2_2 coordinator's lock, the ad's event
     * holder gets the listener reached through the coordinator's d.i_3 before target.onLoaded sees
     * the ad. SuccessNotifier is then passed to the executor from owner.b.f(). These steps do not
     * interleave with other blocks synchronized on the same coordinator.
     */
    @Override
    public void g(Object result) {
        LoadedAd loadedAd = (LoadedAd) result;
        synchronized((q2_2) this.owner) {
            loadedAd.holder.events.setListener((EventListener) ((q2_2) this.owner).d.i_3);
            ((AdLoadListener) this.target).onLoaded(loadedAd);
            ((q2_2) this.owner).b.f().execute(new SuccessNotifier(this));
        }
    }
    /**
     * Returns null for every role.
     */
    @Override
    public Object getValue() {
        return null;
    }
    /**
     * Coordinator role used by g and r: owner is the q2_2 lock and executor source, target
     * receives onLoaded or onFailed, and config supplies error settings and listeners.
     */
    public AdMediationBridge(q2_2 coordinator, AdLoadListener listener, LoaderContext context) {
        this(8);
        this.owner = coordinator;
        this.target = listener;
        this.config = context;
    }
    /**
     * Same gate as onNativeClicked, using reportsOpens instead of reportsClicks.
     */
    public void onNativeAdOpened(MediationNativeAdapter adapter) {
        u5_2.d("#008 Must be called on the main UI thread.");
        NativeMapper mapper = (NativeMapper) this.config;
        if(((AdMapping) this.owner) == null) {
            if(mapper == null) {
                AdLog.error("#007 Could not call remote method.", null);
                return;
            }
            else if(!mapper.reportsOpens) {
                return;
            }
        }

        try {
            ((RemoteAdCallback) this.target).reportOpened();
        }
        catch(RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
    /**
     * Failure path. The throwable is mapped to an AdLoadError using the settings' errorContext,
     * and an ErrorEvent reaches config's listeners. FailureNotifier goes to the coordinator's
     * executor, and the code is reported under the NativeAdLoader.onFailure tag. Only then is
     * target.onFailed called. Unlike g, nothing here holds the coordinator lock.
     */
    @Override
    public void r(Throwable error) {
        AdLoadError loadError = ErrorMapper.fromThrowable(error, ((LoaderContext) this.config).settings().errorContext);
        ((LoaderContext) this.config).listeners().dispatch(new ErrorEvent(loadError, 0));
        ((q2_2) this.owner).b.f().execute(new FailureNotifier(this, loadError));
        ErrorReporter.report(loadError.code, error, "NativeAdLoader.onFailure");
        ((AdLoadListener) this.target).onFailed();
    }
    /**
     * Reads owner as a DependencyGraph, config as a Long and target as a String. The
     * DependencyGraph constructor sets only owner, so config and target go through
     * Requirements.requireSet before z_2 is built from them.
     */
    public z_2 buildRequest() {
        Requirements.requireSet((Long) this.config, Long.class);
        Requirements.requireSet((String) this.target, String.class);
        return new z_2((DependencyGraph) this.owner, (Long) this.config, (String) this.target);
    }
    /**
     * Only kind 0 gets a custom form: the target name, then the chain's values in braces. For
     * example, name req with values 3 and null gives req{3, null}. The walk starts at the head's
     * b, so the head s3_2 made by the constructor is never printed.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 0: {
                StringBuilder builder = new StringBuilder(32);
                builder.append((String) this.target);
                builder.append('{');
                String separator = "";
                for(s3_2 entry = ((s3_2) this.config).b; entry != null; entry = entry.b) {
                    Object value = entry.a;
                    builder.append(separator);
                    // An array is wrapped in a one-element array for deepToString and the outer
                    // brackets are cut off. int[]{1, 2} becomes "[[1, 2]]", trimmed to "[1, 2]",
                    // so the array prints its contents rather than an identity string.
                    if(value != null && value.getClass().isArray()) {
                        String text = Arrays.deepToString(new Object[]{value});
                        builder.append(text, 1, text.length() - 1);
                    }
                    else {
                        builder.append(value);
                    }

                    separator = ", ";
                }

                builder.append('}');
                return builder.toString();
            }
            default:
                return super.toString();
        }
    }
    public void onNativeError(MediationNativeAdapter adapter, int errorCode) {
        u5_2.d("#008 Must be called on the main UI thread.");
        try {
            ((RemoteAdCallback) this.target).reportError(errorCode);
        }
        catch(RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
    public void onNativeWithData(MediationNativeAdapter adapter, AdEvent event) {
        u5_2.d("#008 Must be called on the main UI thread.");
        event.prepare();
        String text = (String) event.text;
        String detail = (String) event.detail;
        int textLength = String.valueOf(text).length();
        int detailLength = String.valueOf(detail).length();
        StringBuilder messageBuilder = new StringBuilder(textLength + 97 + detailLength);
        try {
            ((RemoteAdCallback) this.target).reportEvent(event.toRemote());
        }
        catch(RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
    /**
     * Despite its name, this forwards an AdEvent through reportEvent, like the other data
     * callbacks, and never calls reportLoaded.
     */
    public void onBannerAdLoaded(MediationBannerAdapter adapter, AdEvent event) {
        u5_2.d("#008 Must be called on the main UI thread.");
        event.prepare();
        String text = (String) event.text;
        String detail = (String) event.detail;
        int textLength = String.valueOf(text).length();
        int detailLength = String.valueOf(detail).length();
        StringBuilder messageBuilder = new StringBuilder(textLength + 97 + detailLength);
        try {
            ((RemoteAdCallback) this.target).reportEvent(event.toRemote());
        }
        catch(RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
    /**
     * The extractor chosen first is cached in owner, so later calls return it at once without
     * sniffing or calling init again. An instance that never matched sniffs every extractor afresh
     * on each call.
     */
    public StreamExtractor selectExtractor(StreamInput input, Uri uri) throws IOException, InterruptedException {
        StreamExtractor selected = (StreamExtractor) this.owner;
        if(selected != null) {
            return selected;
        }

        // The first extractor that recognises the input is kept; the input is rewound after each try.
        StreamExtractor[] extractors = (StreamExtractor[]) this.target;
        int index = 0;
        for(StreamExtractor extractor : extractors) {
            // An EOFException while sniffing counts as no match, while any other IOException or
            // InterruptedException leaves the method. The finally block resets peekPosition on
            // every path, so each extractor, and whatever reads the input next, starts from the
            // beginning.
            try {
                if(!extractor.sniff(input)) {
                    continue;
                }
                this.owner = extractor;
            }
            catch(EOFException e) {
                continue;
            }
            finally {
                input.peekPosition = 0;
            }
            break;
        }

        StreamExtractor found = (StreamExtractor) this.owner;
        if(found == null) {
            StreamExtractor[] all = (StreamExtractor[]) this.target;
            int version = PlatformInfo.version;
            StringBuilder names = new StringBuilder();
            // index is never advanced by the loop above, so the message lists every extractor's
            // simple name joined by ", " with none after the last, e.g. A, B, C.
            while(index < all.length) {
                names.append(all[index].getClass().getSimpleName());
                if(index < all.length - 1) {
                    names.append(", ");
                }

                ++index;
            }

            String nameList = names.toString();
            int nameLength = String.valueOf(nameList).length();
            // 58 is the length of the two fixed pieces, 34 and 24 characters.
            StringBuilder message = new StringBuilder(nameLength + 58);
            message.append("None of the available extractors (");
            message.append(nameList);
            message.append(") could read the stream.");
            throw new zzom(message.toString(), uri);
        }

        // init with the output in config runs only on the call that made the selection.
        found.init((StreamOutput) this.config);
        return (StreamExtractor) this.owner;
    }
    /**
     * Kinds 4 and 5 set only owner; buildRequest reads owner as a DependencyGraph.
     */
    public AdMediationBridge(DependencyGraph graph) {
        this(4);
        this.owner = graph;
    }
    public AdMediationBridge(ModuleContainer container) {
        this(5);
        this.owner = container;
    }
    /**
     * Loader role for load: owner is a new j0_2(2), target is the RequestSource, and config is the
     * Executor that load's own stages run on.
     */
    public AdMediationBridge(RequestSource source, Executor executor) {
        this(9);
        this.owner = new j0_2(2);
        this.target = source;
        this.config = executor;
    }
    public void onBannerError(MediationBannerAdapter adapter, int errorCode) {
        u5_2.d("#008 Must be called on the main UI thread.");
        try {
            ((RemoteAdCallback) this.target).reportError(errorCode);
        }
        catch(RemoteException e) {
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
    /**
     * Extractor role: target is the candidate array in sniff order and config is the output handed
     * to the chosen extractor's init; owner starts null and later holds the chosen one.
     */
    public AdMediationBridge(StreamExtractor[] extractors, StreamOutput output) {
        this(11);
        this.target = extractors;
        this.config = output;
    }
    /**
     * From the CombinedFutures that h_2.u gives for the futures list in config, two calls are
     * made. One passes EmptyCallable on AdExecutors.defaultExecutor, the other the given callable
     * on the FutureChain's executor. Both go into the new TaskChain together with owner, target
     * and the list itself.
     */
    public <O> TaskChain submitCallable(Callable<O> callable) {
        CombinedFutures combined = h_2.u(((List) this.config));
        return new TaskChain(((FutureChain) this.owner), this.target, combined.call(EmptyCallable.INSTANCE, AdExecutors.defaultExecutor), ((List) this.config), combined.call(callable, ((FutureChain) this.owner).executor));
    }
    public AdMediationBridge(FutureChain runner, Object value, List futures) {
        this(10);
        this.owner = runner;
        this.target = value;
        this.config = futures;
    }
    /**
     * Every step runs on the FutureExecutor in target. When g_2.d accepts request.j, primary is
     * never opened and the stream future holds zzcsk(1). Otherwise primary.open(request) is used,
     * with ExecutionException paired with ExecutionErrorFunction. transform is applied next, and
     * the last step pairs zzcsk.class with a v_2 holding this bridge, fallback, request and
     * transform.
     */
    public <RetT> ObservableFuture<RetT> loadAndTransform(e0_2 request, StreamSource<InputStream> primary, StreamSource<InputStream> fallback, p4_2<InputStream, RetT> transform) {
        String source = request.j;
        g_2 util = AdServices.INSTANCE.util;
        ObservableFuture stream;
        if(g_2.d(source)) {
            zzcsk error = new zzcsk(1);
            stream = new t4_2<>(error);
        }
        else {
            stream = h_2.o(primary.open(request), ExecutionException.class, ExecutionErrorFunction.INSTANCE, ((FutureExecutor) this.target));
        }

        return h_2.o(h_2.s(ChainedFuture.wrap(stream), transform, ((FutureExecutor) this.target)), zzcsk.class, new v_2<>(this, fallback, request, transform), ((FutureExecutor) this.target));
    }
    /**
     * Kinds 6 and 7 both keep the FutureExecutor in target that loadAndTransform reads. They
     * differ in config (RequestQueue or StreamLoader) and owner (q1_2 settings or LoadConfig).
     */
    public AdMediationBridge(FutureExecutor executor, RequestQueue queue, q1_2 settings) {
        this(6);
        this.target = executor;
        this.config = queue;
        this.owner = settings;
    }
    public AdMediationBridge(FutureExecutor executor, StreamLoader loader, LoadConfig loadConfig) {
        this(7);
        this.target = executor;
        this.config = loader;
        this.owner = loadConfig;
    }
}
