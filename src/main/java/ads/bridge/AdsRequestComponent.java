/*
 * Builds and holds the dependency graph for one request. The constructor turns the app-level
 * AppComponent, the per-request RequestModule and the caller's holder into a web of
 * InstanceProvider factories. Most factories are wrapped once in CachingProvider. Listener
 * contributions are gathered by SetFactory from single-pair providers and from set providers, then
 * handed to emitter factories. The constructor never calls get(), so no graph object is built
 * until an overridden accessor or createAdTargets asks for one. getKeyTemplate and createAdTargets
 * build their results directly with new, from the request module, the holder and providers already
 * in the graph.
 */
package ads.bridge;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzedi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

import app.dispatch.DispatchModule;
import app.dispatch.PingListener;
import app.dispatch.Tracking;
import app.ads.signals.ContextualFactory;
import app.ads.signals.ProviderFactory;
import v4.TimeSource;

/**
 * Every field is final and assigned once in the constructor, and later factories capture earlier
 * fields. Reading a field before its assignment in the constructor yields null under Java rules,
 * so moving an assignment below a line that passes it on hands that factory a null provider.
 */
public final class AdsRequestComponent extends KeyFormatBase {

    /**
     * The constructor assigns this first. From the contextual section onward it reads this field
     * rather than the parameter, and both refer to the same object.
     */
    public final AppComponent moduleComponent;

    /**
     * A single DispatchModule instance shared by three providers: adRequestProvider,
     * trackingProvider and pingTrigger each capture this same object.
     */
    public final DispatchModule pool = new DispatchModule(3);

    /**
     * The caller's holder. It is handed to PageFactory, ViewFactory, WebViewFactory,
     * CookieManagerFactory and several holder-bound factories. getKeyTemplate also reads its h, i,
     * j and k fields directly, and createAdTargets calls its p.
     */
    public final com.google.android.gms.internal.ads.p3_2 adsHolder;

    /**
     * Per-request module. RequestConfigFactory, RequestTimingFactory, RequestIdFactory and
     * UserAgentFactory are built over it, and getKeyTemplate and createAdTargets read its timing,
     * config and userAgent() directly.
     */
    public final RequestModule requestData;

    /**
     * Created in the constructor with a fixed argument; its only consumer is the PairBoundFactory
     * behind appContextProvider.
     */
    public final com.google.android.gms.internal.ads.g_2 signalsBridge;

    /**
     * Created in the constructor with a fixed argument; its only consumer is the
     * ContextBoundFactory behind tokenProvider, where it takes the first slot.
     */
    public final com.google.android.gms.internal.ads.y0_2 clockSource;

    /**
     * RequestConfig provider built straight on requestData, with no CachingProvider wrapper. The
     * constructor passes it to sixteen factories.
     */
    public final InstanceProvider<RequestConfig> key;

    /**
     * Raw-typed cached provider. Both adRequestProvider and trackingProvider pair it with the
     * shared pool.
     */
    public final InstanceProvider settingsProvider;

    public final InstanceProvider<ListenerPair<AdSourceListener>> adRequestProvider;

    public final InstanceProvider<Signal> signalProvider;

    public final InstanceProvider<JSONObject> jsonProvider;

    public final InstanceProvider<AdCache> adCacheProvider;

    public final InstanceProvider<AdStorage> adStorageProvider;

    public final InstanceProvider<LoadTask> loadProvider;

    public final InstanceProvider<com.google.android.gms.internal.ads.e1_2> adLoaderProvider;

    public final InstanceProvider<Set<ListenerPair<AdSourceListener>>> poolProvider;

    public final InstanceProvider<com.google.android.gms.internal.ads.w0_2> pageProvider;

    public final InstanceProvider<PageCache> pageCacheProvider;

    public final InstanceProvider<ListenerPair<AdSourceListener>> adRequester;

    /**
     * SetFactory combining two single-pair providers with three set providers; sourcesProvider
     * wraps it into the emitter.
     */
    public final InstanceProvider<Set<ListenerPair<AdSourceListener>>> sourceSet;

    /**
     * Cached emitter over sourceSet. getRequestTopics returns it, and both pageLoader and
     * getKeyTemplate use it as the source emitter.
     */
    public final InstanceProvider<AdSourceEmitter> sourcesProvider;

    /**
     * Cached provider over a static factory instance. Seven listener factories pair it with the
     * core executor, and it is also passed to pageLoader and read in getKeyTemplate.
     */
    public final InstanceProvider<com.google.android.gms.internal.ads.k1_2> schedulerProvider;

    public final InstanceProvider<ListenerPair<ViewListener>> asyncProvider;

    public final InstanceProvider<RequestTiming> timeProvider;

    public final InstanceProvider<RequestId> idProvider;

    public final InstanceProvider<RequestInfo> infoProvider;

    public final InstanceProvider<View> sessionProvider;

    public final InstanceProvider<com.google.android.gms.internal.ads.d1_2> adViewProvider;

    public final InstanceProvider<ListenerPair<ViewListener>> viewProvider;

    public final InstanceProvider<Set<ListenerPair<ViewListener>>> viewSet;

    public final InstanceProvider<ViewEmitter> viewsProvider;

    public final InstanceProvider<Metadata> metadataProvider;

    public final InstanceProvider<ContextualData> contextualProvider;

    public final InstanceProvider<ListenerPair<InterstitialListener>> responseProvider;

    public final InstanceProvider<ListenerPair<InterstitialListener>> sizeProvider;

    public final InstanceProvider<ListenerPair<InterstitialListener>> finishProvider;

    public final InstanceProvider<Set<ListenerPair<InterstitialListener>>> interstitialSet;

    public final InstanceProvider<InterstitialEmitter> interstitialProvider;

    public final InstanceProvider<com.google.android.gms.internal.ads.g1_2> eventProvider;

    public final InstanceProvider<ListenerPair<AdLoadListener>> eventTrigger;

    public final InstanceProvider<ListenerPair<AdLoadListener>> viewBinderProvider;

    public final InstanceProvider<ListenerPair<AdLoadListener>> loadedProvider;

    public final InstanceProvider<ListenerPair<com.google.android.gms.internal.ads.i1_2>> impressionProvider;

    public final InstanceProvider<Set<ListenerPair<com.google.android.gms.internal.ads.i1_2>>> adSet;

    public final InstanceProvider<AdEventEmitter> bundleProvider;

    public final InstanceProvider<ListenerPair<AdLoadListener>> clickTrigger;

    public final InstanceProvider<ListenerPair<AdLoadListener>> adViewTrigger;

    public final InstanceProvider<Set<ListenerPair<AdLoadListener>>> adSourceSet;

    public final InstanceProvider<Set<ListenerPair<AdLoadListener>>> signalsProvider;

    public final InstanceProvider<AdLoadEmitter> adSourcesProvider;

    public final InstanceProvider<ReportListener> reportProvider;

    public final InstanceProvider<ListenerPair<ReportListener>> reportTrigger;

    public final InstanceProvider<Set<ListenerPair<ReportListener>>> reportSet;

    public final InstanceProvider<ReportEmitter> reportsProvider;

    public final InstanceProvider<ListenerPair<NotifyListener>> notifyProvider;

    public final InstanceProvider<ListenerPair<NotifyListener>> notifyTrigger;

    public final InstanceProvider<Set<ListenerPair<NotifyListener>>> notifySet;

    public final InstanceProvider<NotifyEmitter> notifyListProvider;

    public final InstanceProvider<Tracker> trackerProvider;

    public final InstanceProvider<ListenerPair<TargetListener>> trackingProvider;

    public final InstanceProvider<PingSource> pingProvider;

    public final InstanceProvider<ListenerPair<PingListener>> pingTrigger;

    public final InstanceProvider<ListenerPair<PingListener>> pingSourceProvider;

    public final InstanceProvider<Set<ListenerPair<PingListener>>> pingSet;

    public final InstanceProvider<PingEmitter> pingsProvider;

    /**
     * Despite its name, this set has no single-pair providers and takes only the app-level
     * app-event listener set. stateSource is built on it.
     */
    public final InstanceProvider<Set<ListenerPair<com.google.android.gms.ads.b_2.a_2>>> emptyPingSource;

    public final InstanceProvider<com.google.android.gms.internal.ads.n1_2> stateSource;

    public final InstanceProvider<ListenerPair<BannerListener>> bannerProvider;

    public final InstanceProvider<Set<ListenerPair<BannerListener>>> bannerSet;

    public final InstanceProvider<BannerEmitter> bannerSourcesProvider;

    public final InstanceProvider<ListenerPair<RewardListener>> interstitialTrigger;

    public final InstanceProvider<ListenerPair<RewardListener>> rewardTrigger;

    public final InstanceProvider<Set<ListenerPair<RewardListener>>> rewardSet;

    public final InstanceProvider<RewardEmitter> rewardProvider;

    public final InstanceProvider<ListenerPair<RewardSourceListener>> rewardSource;

    public final InstanceProvider<Set<ListenerPair<RewardSourceListener>>> rewardSourceSet;

    public final InstanceProvider<RewardsEmitter> rewardsProvider;

    public final InstanceProvider<Set<ListenerPair<TargetListener>>> videoProvider;

    public final InstanceProvider<ListenerPair<TargetListener>> videoTrigger;

    public final InstanceProvider<ListenerPair<TargetListener>> audioProvider;

    public final InstanceProvider<ListenerPair<TargetListener>> adViewTracker;

    public final InstanceProvider<Set<ListenerPair<TargetListener>>> videoSourceSet;

    public final InstanceProvider<TargetEmitter> overlayTrigger;

    public final InstanceProvider<String> userAgentProvider;

    /**
     * Built from key, userAgentProvider and the app cookie store, in the same argument order
     * getKeyTemplate uses for new CookieInfo.
     */
    public final InstanceProvider<CookieInfo> cookieProvider;

    public final InstanceProvider<Set<ListenerPair<CookieListener>>> cookieSet;

    public final InstanceProvider<CookieEmitter> cookieSource;

    public final InstanceProvider<PageLoader> pageLoader;

    public final InstanceProvider<WebViewHolder> webViewProvider;

    public final InstanceProvider<CookieManagerHolder> cookieManagerProvider;

    /**
     * A DelegateProvider that is created empty and bound later in the constructor. It is what lets
     * FrameFactory receive the frame controller before that controller's own inputs exist.
     */
    public final InstanceProvider<FrameController> lazyCache;

    public final InstanceProvider frameProvider;

    public final InstanceProvider<FrameWrapper> frameWrapper;

    public final InstanceProvider<Set<ListenerPair<FlagListener>>> cacheSet;

    public final InstanceProvider<Counter> counterProvider;

    public final InstanceProvider<FlagSource> flagSource;

    public final InstanceProvider<ListenerPair<FlagListener>> flagTrigger;

    public final InstanceProvider<Set<ListenerPair<FlagListener>>> signalSource;

    public final InstanceProvider<Set<ListenerPair<FlagListener>>> flagSet;

    public final InstanceProvider<com.google.android.gms.internal.ads.m1_2> flagsProvider;

    public final InstanceProvider<TokenHolder> tokenProvider;

    public final InstanceProvider<com.google.android.gms.ads.internal.a_2> appContextProvider;

    public final InstanceProvider<ListenerPair<AdUnitListener>> adsUnitProvider;

    public final InstanceProvider<Set<ListenerPair<AdUnitListener>>> adsUnitSet;

    public final InstanceProvider<AdUnitEmitter> adsUnitSource;

    /**
     * Final node of the graph. Its factory consumes emitters and providers from across the
     * component, so its assignment must stay last in the constructor.
     */
    public final InstanceProvider<RootController> rootProvider;

    /**
     * Assignments run in dependency order. Providers built only by the app component are read from
     * moduleComponentBuilder or its core, and per-request values come from viewHelperBuilder and
     * createViewHelper. The one cycle, through lazyCache, is closed with setDelegate once every
     * input exists.
     */
    public AdsRequestComponent(AppComponent moduleComponentBuilder, RequestModule viewHelperBuilder, com.google.android.gms.internal.ads.p3_2 createViewHelper) {
        moduleComponent = moduleComponentBuilder;
        // Local module used only as the first argument of adRequester's ListenerFactory, in the
        // same position that pool takes for adRequestProvider.
        PageModule pageModule = new PageModule(0);
        this.adsHolder = createViewHelper;
        this.requestData = viewHelperBuilder;
        signalsBridge = new com.google.android.gms.internal.ads.g_2(1);
        clockSource = new com.google.android.gms.internal.ads.y0_2(2);
        key = new RequestConfigFactory(viewHelperBuilder);
        InstanceProvider<Context> context = moduleComponentBuilder.appContextProvider;
        InstanceProvider<SessionData> dataSource = moduleComponentBuilder.core.sessionDataProvider;
        InstanceProvider settingsFactory = new ProviderFactory(context, key, dataSource, 18);
        Object uninitialized = CachingProvider.UNINITIALIZED;
        // The pattern used throughout: wrap the factory in CachingProvider unless it already is
        // one, so a provider is never wrapped twice. Every consumer then receives the stored
        // wrapper rather than the bare factory.
        settingsProvider = !(settingsFactory instanceof CachingProvider) ? new CachingProvider<>(settingsFactory) : settingsFactory;
        InstanceProvider adRequestFactory = new ListenerFactory(pool, settingsProvider);
        // Single-pair contributor to sourceSet, made from the shared pool and settingsProvider.
        this.adRequestProvider = !(adRequestFactory instanceof CachingProvider) ? new CachingProvider<>(adRequestFactory) : adRequestFactory;
        InstanceProvider<com.google.android.gms.internal.ads.u_2> cache = moduleComponentBuilder.core.requestProvider;
        UnaryFactory signalFactory = new UnaryFactory(cache, 2);
        // The same wrap-once check, written by casting to Object. The double cast through the raw
        // InstanceProvider only changes the generic type.
        this.signalProvider = (Object) signalFactory instanceof CachingProvider ? (InstanceProvider<Signal>) (InstanceProvider) signalFactory : new CachingProvider<>(signalFactory);
        InstanceProvider jsonFactory = new UnaryProvider(key, 2);
        jsonProvider = !(jsonFactory instanceof CachingProvider) ? new CachingProvider<>(jsonFactory) : jsonFactory;
        InstanceProvider<AdSettings> cacheProvider = moduleComponentBuilder.core.settingsProvider;
        HandlerProvider handlerProvider = DefaultHandlers.INSTANCE;
        // Combines key, app settings and jsonProvider with a static handler instance.
        // adStorageProvider, loadProvider and the LoaderFactory all build on the cached result.
        ServiceFactory serviceFactory = new ServiceFactory(key, cacheProvider, jsonProvider, handlerProvider, 0);
        adCacheProvider = (Object) serviceFactory instanceof CachingProvider ? serviceFactory : new CachingProvider<>(serviceFactory);
        InstanceProvider<Context> contextHolder = moduleComponentBuilder.contextProvider;
        ProviderDelegate providerDelegate = new ProviderDelegate(contextHolder, adCacheProvider, 0);
        adStorageProvider = (Object) providerDelegate instanceof CachingProvider ? providerDelegate : new CachingProvider<>(providerDelegate);
        ToggleProvider toggleProcessor = ToggleProviders.INSTANCE;
        ProviderFactory loadFactory = new ProviderFactory(adCacheProvider, this.signalProvider, toggleProcessor, 4);
        this.loadProvider = (Object) loadFactory instanceof CachingProvider ? (InstanceProvider<LoadTask>) (InstanceProvider) loadFactory : new CachingProvider<>(loadFactory);
        CoreComponent core = moduleComponentBuilder.core;
        InstanceProvider<Executor> executorSource = core.executorProvider;
        InstanceProvider<TimeSource> timeSource = core.timeSourceProvider;
        // This needs signalProvider, adStorageProvider and loadProvider to be assigned already. It
        // also takes the core executor and time source, so its inputs reach back through every
        // earlier cached provider in this block.
        InstanceProvider loaderFactory = new LoaderFactory(this.signalProvider, adStorageProvider, executorSource, this.loadProvider, timeSource, 1);
        this.adLoaderProvider = !(loaderFactory instanceof CachingProvider) ? new CachingProvider<>(loaderFactory) : loaderFactory;
        FutureProvider futureProvider = FutureProviders.INSTANCE;
        // Set-valued contributor. It is added to sourceSetList, not sourceList, because it yields
        // a whole Set of pairs.
        InstanceProvider poolFactory = new ProviderFactory(this.adLoaderProvider, futureProvider, jsonProvider, 6);
        this.poolProvider = !(poolFactory instanceof CachingProvider) ? new CachingProvider<>(poolFactory) : poolFactory;
        // pageProvider, pageCacheProvider and adRequester are stored as bare factories, without a
        // CachingProvider wrapper.
        this.pageProvider = new PageFactory(createViewHelper);
        this.pageCacheProvider = new PageCacheFactory(this.pageProvider);
        adRequester = (InstanceProvider<ListenerPair<AdSourceListener>>) (InstanceProvider) new ListenerFactory(pageModule, this.pageCacheProvider);
        int emptySize = SetFactory.DEFAULT_SIZE;
        // Set factories take the single-element providers first and the collection providers second.
        ArrayList sourceList = new ArrayList<>(2);
        ArrayList sourceSetList = new ArrayList<>(3);
        sourceSetList.add(moduleComponentBuilder.adSourceListenersProvider);
        sourceSetList.add(moduleComponentBuilder.sharedAdSourceListenersProvider);
        sourceList.add(this.adRequestProvider);
        sourceSetList.add(this.poolProvider);
        sourceList.add(adRequester);
        // With the lists above, the set draws from 2 single providers (adRequestProvider, then
        // adRequester) and 3 set providers (the two app-level listener sets, then poolProvider).
        // Each ArrayList capacity equals the number of elements added to it.
        sourceSet = new SetFactory<>(sourceList, sourceSetList);
        InstanceProvider sourcesFactory = new UnaryFactory(sourceSet, 8);
        sourcesProvider = !(sourcesFactory instanceof CachingProvider) ? new CachingProvider<>(sourcesFactory) : sourcesFactory;
        InstanceProvider scheduler = SchedulerFactory.INSTANCE;
        // A static instance can already be a CachingProvider, which is why the same instanceof
        // check is applied here too.
        schedulerProvider = !(scheduler instanceof CachingProvider) ? new CachingProvider<>(scheduler) : scheduler;
        InstanceProvider<Executor> asyncExecutor = moduleComponentBuilder.core.executorProvider;
        // One of seven factories that pair schedulerProvider with moduleComponent's core executor.
        // Each gets its own cached wrapper and is wired into a different listener set.
        InstanceProvider asyncFactory = new BinaryFactory(schedulerProvider, asyncExecutor, 3);
        asyncProvider = !(asyncFactory instanceof CachingProvider) ? new CachingProvider<>(asyncFactory) : asyncFactory;
        // Timing and id providers are left unwrapped. Metadata, contextual, info and pageLoader
        // factories read them, and getKeyTemplate reads requestData.timing directly.
        timeProvider = new RequestTimingFactory(viewHelperBuilder);
        idProvider = new RequestIdFactory(viewHelperBuilder);
        CoreComponent infoCore = moduleComponentBuilder.core;
        InstanceProvider<SecureSettings> secureSettings = infoCore.secureSettingsProvider;
        InstanceProvider<CookieManagerSettings> cookieManagerSettings = infoCore.cookieManagerSettingsProvider;
        InstanceProvider infoFactory = new ServiceFactory(secureSettings, cookieManagerSettings, key, idProvider, 28);
        infoProvider = !(infoFactory instanceof CachingProvider) ? new CachingProvider<>(infoFactory) : infoFactory;
        // View provider over the holder, consumed by AdViewFactory and FrameFactory.
        this.sessionProvider = new ViewFactory(createViewHelper);
        InstanceProvider<Context> contextHolder2 = moduleComponentBuilder.contextProvider;
        CoreComponent viewCore = moduleComponentBuilder.core;
        InstanceProvider<ScheduledExecutorService> scheduledExecutor = viewCore.scheduledExecutorProvider;
        InstanceProvider<StorageSettings> storageSettings = moduleComponentBuilder.storageSettingsProvider;
        // adLoader and page are aliases of fields assigned above. They are captured here and used
        // later by adSourceSet's factory and the event factory.
        InstanceProvider<com.google.android.gms.internal.ads.e1_2> adLoader = this.adLoaderProvider;
        InstanceProvider<ServingSettings> servingSettings = viewCore.servingSettingsProvider;
        InstanceProvider<ScreenInfo> screenInfo = moduleComponentBuilder.screenInfoProvider;
        InstanceProvider<Tracking> tracking = viewCore.trackingProvider;
        InstanceProvider<com.google.android.gms.internal.ads.w0_2> page = this.pageProvider;
        // Eleven inputs, in the order the factory expects: context, futures, scheduled executor,
        // timing, config, storage settings, info, view, serving settings, screen info and
        // tracking. futureProvider is cast to the raw InstanceProvider to fit this slot.
        InstanceProvider adViewFactory = new AdViewFactory(contextHolder2, (InstanceProvider) futureProvider, scheduledExecutor, timeProvider, key, storageSettings, infoProvider, this.sessionProvider, servingSettings, screenInfo, tracking);
        // Cached ad-view provider. It is reused by viewProvider, finishProvider, adViewTrigger,
        // rewardTrigger through the adViewSource alias, adViewTracker, and the final pair in
        // createAdTargets.
        adViewProvider = !(adViewFactory instanceof CachingProvider) ? new CachingProvider<>(adViewFactory) : adViewFactory;
        viewProvider = (InstanceProvider<ListenerPair<ViewListener>>) (InstanceProvider) new ProviderDelegate(adViewProvider, futureProvider, 2);
        ArrayList viewList = new ArrayList<>(3);
        ArrayList viewSetList = new ArrayList<>(2);
        viewList.add(moduleComponentBuilder.viewListenerProvider);
        viewSetList.add(moduleComponentBuilder.viewListenersProvider);
        viewSetList.add(moduleComponentBuilder.sharedViewListenersProvider);
        viewList.add(asyncProvider);
        viewList.add(viewProvider);
        // 3 single providers (the app view listener, asyncProvider, viewProvider) and 2 set
        // providers (the app's view listener sets).
        viewSet = new SetFactory<>(viewList, viewSetList);
        InstanceProvider viewsFactory = new UnaryProvider(viewSet, 4);
        // Cached view emitter. pingProvider and RootFactory build on it, and createRequestInfo and
        // createInfoSnapshot read it.
        viewsProvider = !(viewsFactory instanceof CachingProvider) ? new CachingProvider<>(viewsFactory) : viewsFactory;
        InstanceProvider<Context> contextHandler = moduleComponentBuilder.contextProvider;
        InstanceProvider<DeviceInfo> deviceInfo = moduleComponentBuilder.core.deviceInfoProvider;
        InstanceProvider<DeviceMetrics> deviceMetrics = moduleComponentBuilder.core.deviceMetricsProvider;
        InstanceProvider<SecureSettings> secureP = moduleComponentBuilder.core.secureSettingsProvider;
        InstanceProvider metadataFactory = new MetadataFactory(contextHandler, deviceInfo, deviceMetrics, timeProvider, key, secureP, 0);
        metadataProvider = !(metadataFactory instanceof CachingProvider) ? new CachingProvider<>(metadataFactory) : metadataFactory;
        // From here on the constructor reads the moduleComponent field. It was assigned from
        // moduleComponentBuilder on the first line, so these are the same providers.
        InstanceProvider<Context> contextHandler2 = moduleComponent.contextProvider;
        InstanceProvider<DeviceInfo> deviceInfo2 = moduleComponent.core.deviceInfoProvider;
        InstanceProvider<SecureSettings> secureSettings2 = moduleComponent.core.secureSettingsProvider;
        InstanceProvider<AdConfig> adConfig = moduleComponent.core.adConfigProvider;
        InstanceProvider<String> identifier = moduleComponent.identifierProvider;
        // Seven inputs, including the app identifier provider and ad config. The result is shared
        // with metadataProvider by four ProviderFactory instances below.
        InstanceProvider contextualFactory = new ContextualFactory(contextHandler2, deviceInfo2, timeProvider, key, secureSettings2, adConfig, identifier, 3);
        contextualProvider = !(contextualFactory instanceof CachingProvider) ? new CachingProvider<>(contextualFactory) : contextualFactory;
        // The response, view binder, banner and reward-source providers are each a separate
        // ProviderFactory over metadataProvider, futureProvider and contextualProvider. They
        // differ only in the trailing integer, and each one is wrapped and fed into a different
        // set.
        InstanceProvider responseFactory = new ProviderFactory(metadataProvider, futureProvider, contextualProvider, 15);
        responseProvider = !(responseFactory instanceof CachingProvider) ? new CachingProvider<>(responseFactory) : responseFactory;
        InstanceProvider<Executor> sizeExecutor = moduleComponent.core.executorProvider;
        InstanceProvider sizeFactory = new BinaryProvider(schedulerProvider, sizeExecutor, 6);
        sizeProvider = !(sizeFactory instanceof CachingProvider) ? new CachingProvider<>(sizeFactory) : sizeFactory;
        finishProvider = (InstanceProvider<ListenerPair<InterstitialListener>>) (InstanceProvider) new BinaryFactory(adViewProvider, futureProvider, 1);
        ArrayList interstitialList = new ArrayList<>(5);
        ArrayList interstitialSetList = new ArrayList<>(2);
        interstitialList.add(moduleComponent.primaryInterstitialListenerProvider);
        interstitialList.add(moduleComponent.secondaryInterstitialListenerProvider);
        interstitialSetList.add(moduleComponent.interstitialListenersProvider);
        interstitialSetList.add(moduleComponent.sharedInterstitialListenersProvider);
        interstitialList.add(responseProvider);
        interstitialList.add(sizeProvider);
        interstitialList.add(finishProvider);
        // 5 single providers (two app-level listeners, then responseProvider, sizeProvider and
        // finishProvider) and 2 app-level set providers.
        interstitialSet = new SetFactory<>(interstitialList, interstitialSetList);
        InstanceProvider interstitialFactory = new UnaryProvider(interstitialSet, 3);
        interstitialProvider = !(interstitialFactory instanceof CachingProvider) ? new CachingProvider<>(interstitialFactory) : interstitialFactory;
        InstanceProvider<Context> eventContext = moduleComponent.contextProvider;
        InstanceProvider<AdSettings> eventSettings = moduleComponent.core.settingsProvider;
        // page is the alias of pageProvider captured earlier. The cached result is reused by
        // eventTrigger, videoTrigger (through eventSource) and the event pair in createAdTargets.
        InstanceProvider eventFactory = new ServiceFactory(eventContext, page, key, eventSettings, 3);
        eventProvider = !(eventFactory instanceof CachingProvider) ? new CachingProvider<>(eventFactory) : eventFactory;
        eventTrigger = new HolderListenerFactory(createViewHelper, eventProvider, 0);
        InstanceProvider viewBinderFactory = new ProviderFactory(metadataProvider, futureProvider, contextualProvider, 16);
        viewBinderProvider = !(viewBinderFactory instanceof CachingProvider) ? new CachingProvider<>(viewBinderFactory) : viewBinderFactory;
        InstanceProvider<Executor> loadedExecutor = moduleComponent.core.executorProvider;
        InstanceProvider loadedFactory = new BinaryProvider(schedulerProvider, loadedExecutor, 7);
        loadedProvider = !(loadedFactory instanceof CachingProvider) ? new CachingProvider<>(loadedFactory) : loadedFactory;
        InstanceProvider<Executor> impressionExecutor = moduleComponent.core.executorProvider;
        InstanceProvider impressionFactory = new BinaryFactory(schedulerProvider, impressionExecutor, 5);
        impressionProvider = !(impressionFactory instanceof CachingProvider) ? new CachingProvider<>(impressionFactory) : impressionFactory;
        ArrayList adEventList = new ArrayList<>(1);
        ArrayList adEventSetList = new ArrayList<>(1);
        adEventSetList.add(moduleComponent.adEventListenersProvider);
        adEventList.add(impressionProvider);
        // One single provider (impressionProvider) and one app-level set. bundleProvider pairs
        // this set with key, and both clickTrigger and notifyTrigger build on bundleProvider.
        adSet = new SetFactory<>(adEventList, adEventSetList);
        InstanceProvider bundleFactory = new BinaryFactory(adSet, key, 6);
        bundleProvider = !(bundleFactory instanceof CachingProvider) ? new CachingProvider<>(bundleFactory) : bundleFactory;
        clickTrigger = (InstanceProvider<ListenerPair<AdLoadListener>>) (InstanceProvider) new BinaryProvider(bundleProvider, futureProvider, 3);
        adViewTrigger = (InstanceProvider<ListenerPair<AdLoadListener>>) (InstanceProvider) new BinaryFactory(adViewProvider, futureProvider, 2);
        InstanceProvider<com.google.android.gms.internal.ads.g1_2> eventSource = eventProvider;
        InstanceProvider<com.google.android.gms.internal.ads.d1_2> adViewSource = adViewProvider;
        InstanceProvider adSourceFactory = new ProviderFactory(adLoader, futureProvider, jsonProvider, 5);
        adSourceSet = !(adSourceFactory instanceof CachingProvider) ? new CachingProvider<>(adSourceFactory) : adSourceFactory;
        ArrayList loadList = new ArrayList<>(7);
        ArrayList loadSetList = new ArrayList<>(3);
        loadList.add(moduleComponent.primaryLoadListenerProvider);
        loadList.add(moduleComponent.secondaryLoadListenerProvider);
        loadSetList.add(moduleComponent.loadListenersProvider);
        loadSetList.add(moduleComponent.sharedLoadListenersProvider);
        loadList.add(eventTrigger);
        loadList.add(viewBinderProvider);
        loadList.add(loadedProvider);
        loadList.add(clickTrigger);
        loadList.add(adViewTrigger);
        loadSetList.add(adSourceSet);
        // Despite its name, this field is the load-listener SetFactory. It combines 7 single
        // providers with 3 set providers, the last set being adSourceSet, and adSourcesProvider
        // wraps it.
        signalsProvider = new SetFactory<>(loadList, loadSetList);
        InstanceProvider adSourcesFactory = new UnaryFactory(signalsProvider, 7);
        // Cached load emitter. getAdSources returns it, trackerProvider consumes it, and the
        // request-info builders read it.
        adSourcesProvider = !(adSourcesFactory instanceof CachingProvider) ? new CachingProvider<>(adSourcesFactory) : adSourcesFactory;
        InstanceProvider<CookieManagerSettings> reportSettings = moduleComponent.core.cookieManagerSettingsProvider;
        InstanceProvider reportFactory = new BinaryFactory(key, reportSettings, 7);
        reportProvider = !(reportFactory instanceof CachingProvider) ? new CachingProvider<>(reportFactory) : reportFactory;
        reportTrigger = (InstanceProvider<ListenerPair<ReportListener>>) (InstanceProvider) new BinaryProvider(reportProvider, futureProvider, 4);
        ArrayList reportList = new ArrayList<>(1);
        ArrayList reportSetList = new ArrayList<>(1);
        reportSetList.add(moduleComponent.reportListenersProvider);
        reportList.add(reportTrigger);
        // One single provider (reportTrigger) and one app-level set. The cached reportsProvider
        // below is passed to FrameFactory and read in getKeyTemplate.
        reportSet = new SetFactory<>(reportList, reportSetList);
        InstanceProvider reportsFactory = new UnaryProvider(reportSet, 10);
        reportsProvider = !(reportsFactory instanceof CachingProvider) ? new CachingProvider<>(reportsFactory) : reportsFactory;
        InstanceProvider<Executor> notifyExecutor = moduleComponent.core.executorProvider;
        InstanceProvider notifyFactory = new BinaryFactory(schedulerProvider, notifyExecutor, 4);
        notifyProvider = !(notifyFactory instanceof CachingProvider) ? new CachingProvider<>(notifyFactory) : notifyFactory;
        // Stored as a bare factory over bundleProvider, without a wrapper. It joins notifyProvider
        // as the second single provider of notifySet.
        notifyTrigger = new BinaryFactory(bundleProvider, futureProvider, 0);
        ArrayList notifyList = new ArrayList<>(2);
        ArrayList notifySetList = new ArrayList<>(1);
        notifySetList.add(moduleComponent.notifyListenersProvider);
        notifyList.add(notifyProvider);
        notifyList.add(notifyTrigger);
        notifySet = new SetFactory<>(notifyList, notifySetList);
        InstanceProvider notifyListFactory = new UnaryProvider(notifySet, 5);
        notifyListProvider = !(notifyListFactory instanceof CachingProvider) ? new CachingProvider<>(notifyListFactory) : notifyListFactory;
        // Combines key with the load emitter and the notify emitter. Both holder-set factories
        // (videoProvider, cacheSet) and the tracker pair in createAdTargets draw on this cached
        // result.
        InstanceProvider trackerFactory = new ProviderFactory(key, adSourcesProvider, notifyListProvider, 11);
        trackerProvider = !(trackerFactory instanceof CachingProvider) ? new CachingProvider<>(trackerFactory) : trackerFactory;
        DispatchBoundFactory trackingFactory = new DispatchBoundFactory(pool, settingsProvider, 1);
        // Built over the same pool and settingsProvider as adRequestProvider, but through
        // DispatchBoundFactory. It becomes a single provider of the target set and is read again
        // in createAdTargets.
        this.trackingProvider = (Object) trackingFactory instanceof CachingProvider ? (InstanceProvider<ListenerPair<TargetListener>>) (InstanceProvider) trackingFactory : new CachingProvider<>(trackingFactory);
        InstanceProvider pingFactory = new UnaryFactory(viewsProvider, 5);
        this.pingProvider = !(pingFactory instanceof CachingProvider) ? new CachingProvider<>(pingFactory) : pingFactory;
        // Binds the shared pool to the ping provider built on viewsProvider. This is the first
        // single provider of pingSet.
        pingTrigger = new DispatchBoundFactory(pool, this.pingProvider, 0);
        InstanceProvider<Executor> pingExecutor = moduleComponent.core.executorProvider;
        InstanceProvider pingSourceFactory = new ProviderDelegate(schedulerProvider, pingExecutor, 5);
        pingSourceProvider = !(pingSourceFactory instanceof CachingProvider) ? new CachingProvider<>(pingSourceFactory) : pingSourceFactory;
        ArrayList pingList = new ArrayList<>(2);
        ArrayList pingSetList = new ArrayList<>(1);
        pingSetList.add(moduleComponent.pingListenersProvider);
        pingList.add(pingTrigger);
        pingList.add(pingSourceProvider);
        pingSet = new SetFactory<>(pingList, pingSetList);
        InstanceProvider pingsFactory = new UnaryFactory(pingSet, 11);
        pingsProvider = !(pingsFactory instanceof CachingProvider) ? new CachingProvider<>(pingsFactory) : pingsFactory;
        List emptyPingList = Collections.emptyList();
        ArrayList appEventSetList = new ArrayList<>(1);
        appEventSetList.add(moduleComponent.appEventListenersProvider);
        // An empty single-provider list means only the app-event listener set contributes.
        // stateSource wraps the result, and the request-info builders read stateSource.
        this.emptyPingSource = new SetFactory<>(emptyPingList, appEventSetList);
        InstanceProvider stateFactory = new StateFactory(this.emptyPingSource);
        this.stateSource = !(stateFactory instanceof CachingProvider) ? new CachingProvider<>(stateFactory) : stateFactory;
        InstanceProvider bannerFactory = new ProviderFactory(metadataProvider, futureProvider, contextualProvider, 14);
        bannerProvider = !(bannerFactory instanceof CachingProvider) ? new CachingProvider<>(bannerFactory) : bannerFactory;
        ArrayList bannerList = new ArrayList<>(1);
        List bannerSetList = Collections.emptyList();
        bannerList.add(bannerProvider);
        // One single provider and an empty set list, so the banner set holds only bannerProvider's
        // pair.
        this.bannerSet = new SetFactory<>(bannerList, bannerSetList);
        InstanceProvider bannerSourcesFactory = new UnaryFactory(this.bannerSet, 12);
        bannerSourcesProvider = !(bannerSourcesFactory instanceof CachingProvider) ? new CachingProvider<>(bannerSourcesFactory) : bannerSourcesFactory;
        InstanceProvider<Executor> interstitialExecutor = moduleComponent.core.executorProvider;
        InstanceProvider interstitialTriggerFactory = new ProviderDelegate(schedulerProvider, interstitialExecutor, 4);
        interstitialTrigger = !(interstitialTriggerFactory instanceof CachingProvider) ? new CachingProvider<>(interstitialTriggerFactory) : interstitialTriggerFactory;
        rewardTrigger = (InstanceProvider<ListenerPair<RewardListener>>) (InstanceProvider) new BinaryProvider(adViewSource, futureProvider, 5);
        ArrayList rewardList = new ArrayList<>(2);
        ArrayList rewardSetList = new ArrayList<>(1);
        rewardSetList.add(moduleComponent.rewardListenersProvider);
        rewardList.add(interstitialTrigger);
        rewardList.add(rewardTrigger);
        rewardSet = new SetFactory<>(rewardList, rewardSetList);
        // The reward emitter factory is stored unwrapped. rewardsProvider below combines it with
        // rewardSourceSet and futureProvider.
        rewardProvider = new RewardEmitterFactory(rewardSet);
        InstanceProvider rewardSourceFactory = new ProviderFactory(metadataProvider, futureProvider, contextualProvider, 13);
        rewardSource = !(rewardSourceFactory instanceof CachingProvider) ? new CachingProvider<>(rewardSourceFactory) : rewardSourceFactory;
        ArrayList rewardSourceList = new ArrayList<>(1);
        List rewardSourceSetList = Collections.emptyList();
        rewardSourceList.add(rewardSource);
        rewardSourceSet = new SetFactory<>(rewardSourceList, rewardSourceSetList);
        InstanceProvider rewardsFactory = new ProviderFactory(rewardProvider, rewardSourceSet, futureProvider, 19);
        rewardsProvider = !(rewardsFactory instanceof CachingProvider) ? new CachingProvider<>(rewardsFactory) : rewardsFactory;
        // videoProvider and cacheSet are both HolderSetFactory over the holder and
        // trackerProvider, differing in the trailing integer. They land in the target set and flag
        // set respectively.
        videoProvider = new HolderSetFactory(createViewHelper, trackerProvider, 0);
        videoTrigger = (InstanceProvider<ListenerPair<TargetListener>>) (InstanceProvider) new HolderBoundFactory(createViewHelper, eventSource, 1);
        InstanceProvider<Context> audioContext = moduleComponent.appContextProvider;
        InstanceProvider<AdSettings> audioSettings = moduleComponent.core.settingsProvider;
        InstanceProvider<ViewFactoryConfig> factory = moduleComponent.viewFactoryConfigProvider;
        // The same ContextBoundFactory class reappears for tokenProvider, with clockSource in the
        // first slot instead of the holder.
        audioProvider = new ContextBoundFactory(createViewHelper, audioContext, audioSettings, key, factory);
        adViewTracker = (InstanceProvider<ListenerPair<TargetListener>>) (InstanceProvider) new ProviderDelegate(adViewProvider, futureProvider, 3);
        ArrayList targetList = new ArrayList<>(9);
        ArrayList targetSetList = new ArrayList<>(4);
        targetList.add(moduleComponent.core.targetListenerProvider);
        targetList.add(moduleComponent.firstTargetListenerProvider);
        targetList.add(moduleComponent.secondTargetListenerProvider);
        targetList.add(moduleComponent.thirdTargetListenerProvider);
        targetSetList.add(moduleComponent.targetListenersProvider);
        targetSetList.add(moduleComponent.sharedTargetListenersProvider);
        targetSetList.add(moduleComponent.extraTargetListenersProvider);
        targetList.add(moduleComponent.fourthTargetListenerProvider);
        targetSetList.add(videoProvider);
        targetList.add(videoTrigger);
        targetList.add(audioProvider);
        targetList.add(this.trackingProvider);
        targetList.add(adViewTracker);
        // With the adds above, the target set draws from 9 single providers and 4 set providers.
        // fourthTargetListenerProvider is added after the set-provider lines but is still the
        // fifth entry in targetList, because each list keeps only its own order.
        videoSourceSet = new SetFactory<>(targetList, targetSetList);
        // Holder-bound target emitter. pageLoader takes it in the same position where
        // getKeyTemplate passes createAdTargets().
        overlayTrigger = new HolderBoundFactory(createViewHelper, videoSourceSet, 0);
        userAgentProvider = new UserAgentFactory(viewHelperBuilder);
        InstanceProvider<CookieStore> cookieStore = moduleComponent.cookieStoreProvider;
        cookieProvider = new CookieInfoFactory(key, userAgentProvider, cookieStore);
        ArrayList cookieList = new ArrayList<>(1);
        ArrayList cookieSetList = new ArrayList<>(1);
        cookieSetList.add(moduleComponent.cookieListenersProvider);
        cookieList.add(moduleComponent.cookieListenerProvider);
        cookieSet = new SetFactory<>(cookieList, cookieSetList);
        cookieSource = new CookieEmitterFactory(cookieSet);
        InstanceProvider<RequestEventBus> clearProvider = moduleComponent.eventBusProvider;
        // Arguments in the same order getKeyTemplate passes to new PageLoader: timing, config,
        // sources, targets, event bus, cookie info, scheduler and cookie emitter.
        pageLoader = new PageLoaderFactory(timeProvider, key, sourcesProvider, overlayTrigger, clearProvider, cookieProvider, schedulerProvider, cookieSource);
        webViewProvider = new WebViewFactory(createViewHelper);
        cookieManagerProvider = new CookieManagerFactory(createViewHelper);
        // Created empty so FrameFactory can capture it before its target exists. The constructor
        // makes no get() call before the setDelegate call below binds it.
        lazyCache = new DelegateProvider<>();
        InstanceProvider<Context> frameContext = moduleComponent.appContextProvider;
        InstanceProvider<PlayerConfig> playerConfig = moduleComponent.playerConfigProvider;
        InstanceProvider<Executor> frameExecutor = moduleComponent.core.executorProvider;
        // Ten inputs, in the same order getKeyTemplate passes to new AdFramePresenter. lazyCache
        // takes the frame-controller slot.
        frameProvider = new FrameFactory(pageLoader, frameContext, webViewProvider, this.sessionProvider, this.pageProvider, cookieManagerProvider, playerConfig, reportsProvider, lazyCache, frameExecutor);
        // The frame wrapper depends on frameProvider, and the delegate bound next depends on the
        // frame wrapper. That closes the loop back into FrameFactory.
        frameWrapper = new FrameWrapperFactory(createViewHelper, frameProvider);
        InstanceProvider<Context> navigationContext = moduleComponent.appContextProvider;
        InstanceProvider<NavigationSettings> navigationSource = moduleComponent.navigationSettingsProvider;
        InstanceProvider<ViewFactoryConfig> navigationConfig = moduleComponent.viewFactoryConfigProvider;
        // The frame controller needs the frame wrapper built above, so it is bound afterwards through the delegate.
        DelegateProvider.setDelegate(lazyCache, new ServiceFactory(navigationContext, navigationSource, navigationConfig, frameWrapper, 19));
        // The cast through the raw type lets this holder-set factory fill a FlagListener set slot.
        cacheSet = (InstanceProvider<Set<ListenerPair<FlagListener>>>) (InstanceProvider) new HolderSetFactory(createViewHelper, trackerProvider, 1);
        InstanceProvider<Context> counterContext = moduleComponent.contextProvider;
        InstanceProvider<ViewFactoryConfig> counterConfig = moduleComponent.viewFactoryConfigProvider;
        counterProvider = new CounterFactory(createViewHelper, counterContext, counterConfig);
        InstanceProvider flagSourceFactory = new UnaryFactory(counterProvider, 3);
        flagSource = !(flagSourceFactory instanceof CachingProvider) ? new CachingProvider<>(flagSourceFactory) : flagSourceFactory;
        // Chain: counterProvider feeds the cached flagSource, which this PairBoundFactory binds
        // together with the holder and futureProvider.
        flagTrigger = new PairBoundFactory(createViewHelper, flagSource, futureProvider);
        InstanceProvider signalSourceFactory = new ProviderFactory(this.adLoaderProvider, futureProvider, jsonProvider, 7);
        signalSource = !(signalSourceFactory instanceof CachingProvider) ? new CachingProvider<>(signalSourceFactory) : signalSourceFactory;
        ArrayList flagList = new ArrayList<>(1);
        ArrayList flagSetList = new ArrayList<>(3);
        flagSetList.add(moduleComponent.flagListenersProvider);
        flagSetList.add(cacheSet);
        flagList.add(flagTrigger);
        flagSetList.add(signalSource);
        // 1 single provider (flagTrigger) and 3 set providers (the app flag listeners, cacheSet,
        // signalSource). flagsProvider combines the result with app context and key.
        flagSet = new SetFactory<>(flagList, flagSetList);
        InstanceProvider<Context> flagsContext = moduleComponent.appContextProvider;
        ProviderFactory flagsFactory = new ProviderFactory(flagsContext, flagSet, key, 20);
        flagsProvider = (Object) flagsFactory instanceof CachingProvider ? (InstanceProvider<com.google.android.gms.internal.ads.m1_2>) (InstanceProvider) flagsFactory : new CachingProvider<>(flagsFactory);
        InstanceProvider<Context> tokenContext = moduleComponent.appContextProvider;
        InstanceProvider<AdSettings> tokenSettings = moduleComponent.core.settingsProvider;
        InstanceProvider<Tracking> secondaryTracking = moduleComponent.core.secondaryTrackingProvider;
        ContextBoundFactory tokenFactory = new ContextBoundFactory(clockSource, tokenContext, tokenSettings, key, secondaryTracking);
        tokenProvider = (Object) tokenFactory instanceof CachingProvider ? (InstanceProvider<TokenHolder>) (InstanceProvider) tokenFactory : new CachingProvider<>(tokenFactory);
        InstanceProvider<Context> appContext = moduleComponent.appContextProvider;
        // appContextProvider is built on tokenProvider, so the token provider must be assigned
        // first. RootFactory takes both.
        PairBoundFactory appContextFactory = new PairBoundFactory(signalsBridge, appContext, tokenProvider);
        appContextProvider = (Object) appContextFactory instanceof CachingProvider ? (InstanceProvider<com.google.android.gms.ads.internal.a_2>) (InstanceProvider) appContextFactory : new CachingProvider<>(appContextFactory);
        InstanceProvider<com.google.android.gms.internal.ads.j1_2> adConfiguration = moduleComponent.adConfigurationProvider;
        adsUnitProvider = (InstanceProvider<ListenerPair<AdUnitListener>>) (InstanceProvider) new HolderListenerFactory(createViewHelper, adConfiguration, 1);
        ArrayList adUnitList = new ArrayList<>(1);
        ArrayList adUnitSetList = new ArrayList<>(1);
        adUnitSetList.add(moduleComponent.adUnitListenersProvider);
        adUnitList.add(adsUnitProvider);
        // One single provider (the holder-bound ad-unit listener) and one app-level set.
        // adsUnitSource wraps it for RootFactory.
        adsUnitSet = new SetFactory<>(adUnitList, adUnitSetList);
        InstanceProvider adUnitFactory = new UnaryProvider(adsUnitSet, 6);
        adsUnitSource = !(adUnitFactory instanceof CachingProvider) ? new CachingProvider<>(adUnitFactory) : adUnitFactory;
        InstanceProvider<FileSettings> fileSettings = moduleComponent.fileSettingsProvider;
        InstanceProvider<MemorySettings> memorySettings = moduleComponent.memorySettingsProvider;
        InstanceProvider<Executor> rootExecutor = moduleComponent.core.executorProvider;
        InstanceProvider<ServingSettings> rootServingSettings = moduleComponent.core.servingSettingsProvider;
        InstanceProvider<SecureSettings> rootSecureSettings = moduleComponent.core.secureSettingsProvider;
        InstanceProvider<CookieManagerSettings> rootCookieManagerSettings = moduleComponent.core.cookieManagerSettingsProvider;
        InstanceProvider<DeviceMetrics> rootDeviceMetrics = moduleComponent.core.deviceMetricsProvider;
        InstanceProvider<AdConfig> rootAdConfig = moduleComponent.core.adConfigProvider;
        // Sixteen providers followed by an integer. It reads interstitialProvider, viewsProvider,
        // pingsProvider, flagsProvider, adLoaderProvider, appContextProvider, tokenProvider and
        // adsUnitSource, so every one of these must already be assigned.
        InstanceProvider rootFactory = new RootFactory(interstitialProvider, viewsProvider, fileSettings, pingsProvider, memorySettings, rootExecutor, flagsProvider, this.adLoaderProvider, appContextProvider, tokenProvider, rootServingSettings, adsUnitSource, rootSecureSettings, rootCookieManagerSettings, rootDeviceMetrics, rootAdConfig, 1);
        this.rootProvider = !(rootFactory instanceof CachingProvider) ? new CachingProvider<>(rootFactory) : rootFactory;
    }

    @Override
    public final AdSourceEmitter getRequestTopics() {
        // Resolves the cached source emitter on first use. No other work happens here.
        return sourcesProvider.get();
    }

    @Override
    public final AdLoadEmitter getAdSources() {
        return adSourcesProvider.get();
    }

    @Override
    public final RequestInfoBundle createRequestInfo() {
        // Each call fetches nine values: cached emitters, a fresh target emitter from
        // createAdTargets, and the app memory settings read at call time.
        return new RequestInfoBundle(interstitialProvider.get(), adSourcesProvider.get(), viewsProvider.get(), createAdTargets(), moduleComponent.memorySettingsProvider.get(), pingsProvider.get(), stateSource.get(), bannerSourcesProvider.get(), rewardsProvider.get());
    }

    @Override
    public final RequestInfoSnapshot createInfoSnapshot() {
        // Same nine arguments, in the same order, as createRequestInfo; only the constructed type
        // differs. This also builds a new target emitter on every call.
        return new RequestInfoSnapshot(interstitialProvider.get(), adSourcesProvider.get(), viewsProvider.get(), createAdTargets(), moduleComponent.memorySettingsProvider.get(), pingsProvider.get(), stateSource.get(), bannerSourcesProvider.get(), rewardsProvider.get());
    }

    /**
     * Builds the frame presenter by hand instead of calling frameProvider. It creates a new
     * PageLoader, CookieInfo and cookie emitter on each call, and passes the frame controller
     * lazily through lazyCache.
     */
    @Override
    public final FrameWrapper getKeyTemplate() {
        RequestTiming timing = (RequestTiming) this.requestData.timing;
        // A null timing or config in requestData throws NullPointerException here, before anything
        // else is built.
        Objects.requireNonNull(timing, "Cannot return null from a non-@Nullable @Provides method");
        RequestConfig config = (RequestConfig) this.requestData.config;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        AdSourceEmitter sourceEmitter = sourcesProvider.get();
        TargetEmitter targets = createAdTargets();
        // The event bus is read straight from listenerModule, where pageLoader's factory uses
        // moduleComponent's eventBusProvider.
        RequestEventBus eventBus = moduleComponent.listenerModule.eventBus;
        // config is read a second time and checked again, for CookieInfo's first argument.
        RequestConfig cookieConfig = (RequestConfig) this.requestData.config;
        Objects.requireNonNull(cookieConfig, "Cannot return null from a non-@Nullable @Provides method");
        String userAgent = this.requestData.userAgent();
        CookieStore cookieStore = moduleComponent.cookieStoreProvider.get();
        CookieInfo cookieInfo = new CookieInfo(cookieConfig, userAgent, cookieStore);
        com.google.android.gms.internal.ads.k1_2 scheduler = schedulerProvider.get();
        // Mirrors the constructor's cookieSet: the app-level cookie listener set is passed to f,
        // one lifetime-tracker pair on the default executor is passed to d, and the result of g
        // backs the new CookieEmitter.
        com.google.android.gms.internal.ads.v3_2 cookieListeners = zzedi.zzm(2);
        cookieListeners.f(moduleComponent.listenerModule.cookieListeners);
        LifetimeTracker lifetimeTracker = moduleComponent.lifetimeTrackerProvider.get();
        ListenerExecutor executor = ListenerExecutors.DEFAULT_EXECUTOR;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        cookieListeners.d(new ListenerPair<>(lifetimeTracker, executor));
        zzedi cookieListenerSet = cookieListeners.g();
        CookieEmitter cookieEmitter = new CookieEmitter(cookieListenerSet);
        PageLoader loader = new PageLoader(timing, config, sourceEmitter, targets, eventBus, cookieInfo, scheduler, cookieEmitter);
        Context context = moduleComponent.appContextProvider.get();
        // The holder's j and i fields are cast and null-checked, so a missing web view or view
        // fails with NullPointerException.
        WebViewHolder webView = (WebViewHolder) this.adsHolder.j;
        Objects.requireNonNull(webView, "Cannot return null from a non-@Nullable @Provides method");
        View view = (View) this.adsHolder.i;
        Objects.requireNonNull(view, "Cannot return null from a non-@Nullable @Provides method");
        com.google.android.gms.internal.ads.p3_2 holder = this.adsHolder;
        // k is cast without requireNonNull, so a null value reaches the presenter as a null page.
        com.google.android.gms.internal.ads.w0_2 page = (com.google.android.gms.internal.ads.w0_2) holder.k;
        CookieManagerHolder cookieManager = (CookieManagerHolder) holder.h;
        Objects.requireNonNull(cookieManager, "Cannot return null from a non-@Nullable @Provides method");
        PlayerConfig playerConfig = (PlayerConfig) moduleComponent.playerModule.config;
        Objects.requireNonNull(playerConfig, "Cannot return null from a non-@Nullable @Provides method");
        ReportEmitter reports = reportsProvider.get();
        // lazyCache was bound in the constructor, so the presenter receives a LazyValue over that
        // delegate rather than a built frame controller.
        LazyValue frameController = CachingProvider.lazy(lazyCache);
        Executor frameExecutor = moduleComponent.core.executorProvider.get();
        return new AdFramePresenter(loader, context, webView, view, page, cookieManager, playerConfig, reports, frameController, frameExecutor);
    }

    /**
     * Builds a new target emitter on each call from app-level listeners, the cached tracker, event
     * and ad-view providers, and a pair computed from the holder. createRequestInfo,
     * createInfoSnapshot and getKeyTemplate each call it.
     */
    public final TargetEmitter createAdTargets() {
        com.google.android.gms.internal.ads.p3_2 holder = this.adsHolder;
        // zzm receives 13, and thirteen d and f calls follow before g.
        com.google.android.gms.internal.ads.v3_2 targets = zzedi.zzm(13);
        GmaTracker gmaTracker = moduleComponent.core.gmaTrackerProvider.get();
        ListenerExecutor executor = ListenerExecutors.DEFAULT_EXECUTOR;
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        // The GMA tracker and the later ad-event set and ad-view pair all use the default
        // executor. The tracker and event pairs use their own executors.
        targets.d(new ListenerPair<>(gmaTracker, executor));
        targets.d((ListenerPair<TargetListener>) moduleComponent.firstTargetListenerProvider.get());
        targets.d((ListenerPair<TargetListener>) moduleComponent.secondTargetListenerProvider.get());
        targets.d((ListenerPair<TargetListener>) moduleComponent.thirdTargetListenerProvider.get());
        // ListenerSets.of pairs the app's ad-event source with the same default executor, and the
        // whole set is passed to f.
        Set adEventListeners = ListenerSets.of((com.google.android.gms.internal.ads.a2_2) moduleComponent.adEventSourceProvider.get(), executor);
        Objects.requireNonNull(adEventListeners, "Cannot return null from a non-@Nullable @Provides method");
        targets.f(adEventListeners);
        targets.f(moduleComponent.listenerModule.targetListeners);
        Set emptyListeners = Collections.emptySet();
        Objects.requireNonNull(emptyListeners, "Cannot return null from a non-@Nullable @Provides method");
        // An empty set adds nothing to the result. It is still null-checked and passed to f like
        // the other sets.
        targets.f(emptyListeners);
        targets.d((ListenerPair<TargetListener>) moduleComponent.fourthTargetListenerProvider.get());
        Tracker tracker = trackerProvider.get();
        // A one-element set holding the cached tracker paired with the tracker executor.
        Set trackerListeners = Collections.singleton(new ListenerPair<>(tracker, ListenerExecutors.TRACKER_EXECUTOR));
        Objects.requireNonNull(trackerListeners, "Cannot return null from a non-@Nullable @Provides method");
        targets.f(trackerListeners);
        com.google.android.gms.internal.ads.g1_2 event = eventProvider.get();
        targets.d(new ListenerPair<>(event, ListenerExecutors.EVENT_EXECUTOR));
        Context context = moduleComponent.appContextProvider.get();
        AdSettings settings = (AdSettings) moduleComponent.core.settingsModule.settings;
        Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
        RequestConfig config = (RequestConfig) requestData.config;
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        // The holder's static q builds one entry from app context, app settings, request config
        // and app info. Null settings or config throw first.
        targets.d(com.google.android.gms.internal.ads.p3_2.q(context, settings, config, AppInfo.from(moduleComponent.appModule)));
        targets.d((ListenerPair<TargetListener>) trackingProvider.get());
        com.google.android.gms.internal.ads.d1_2 adView = adViewProvider.get();
        targets.d(new ListenerPair<>(adView, executor));
        // The builder's g result is passed to the holder's p, and that return value is the
        // emitter.
        return holder.p(targets.g());
    }
}
