// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import android.content.Context;

public class AppComponent {
    public CoreComponent core;
    public InstanceProvider<Context> appContextProvider;
    public InstanceProvider<Context> contextProvider;
    public InstanceProvider<String> identifierProvider;
    public InstanceProvider<StorageSettings> storageSettingsProvider;
    public InstanceProvider<ScreenInfo> screenInfoProvider;
    public InstanceProvider<ViewFactoryConfig> viewFactoryConfigProvider;
    public InstanceProvider<CookieStore> cookieStoreProvider;
    public InstanceProvider<RequestEventBus> eventBusProvider;
    public InstanceProvider<PlayerConfig> playerConfigProvider;
    public InstanceProvider<NavigationSettings> navigationSettingsProvider;
    public InstanceProvider<com.google.android.gms.internal.ads.j1_2> adConfigurationProvider;
    public InstanceProvider<FileSettings> fileSettingsProvider;
    public InstanceProvider<MemorySettings> memorySettingsProvider;
    public InstanceProvider<LifetimeTracker> lifetimeTrackerProvider;
    public InstanceProvider adEventSourceProvider;
    public InstanceProvider adSourceListenersProvider;
    public InstanceProvider sharedAdSourceListenersProvider;
    public InstanceProvider viewListenerProvider;
    public InstanceProvider viewListenersProvider;
    public InstanceProvider sharedViewListenersProvider;
    public InstanceProvider primaryInterstitialListenerProvider;
    public InstanceProvider secondaryInterstitialListenerProvider;
    public InstanceProvider interstitialListenersProvider;
    public InstanceProvider sharedInterstitialListenersProvider;
    public InstanceProvider adEventListenersProvider;
    public InstanceProvider primaryLoadListenerProvider;
    public InstanceProvider secondaryLoadListenerProvider;
    public InstanceProvider loadListenersProvider;
    public InstanceProvider sharedLoadListenersProvider;
    public InstanceProvider reportListenersProvider;
    public InstanceProvider notifyListenersProvider;
    public InstanceProvider pingListenersProvider;
    public InstanceProvider appEventListenersProvider;
    public InstanceProvider rewardListenersProvider;
    public InstanceProvider firstTargetListenerProvider;
    public InstanceProvider secondTargetListenerProvider;
    public InstanceProvider thirdTargetListenerProvider;
    public InstanceProvider fourthTargetListenerProvider;
    public InstanceProvider targetListenersProvider;
    public InstanceProvider sharedTargetListenersProvider;
    public InstanceProvider extraTargetListenersProvider;
    public InstanceProvider cookieListenerProvider;
    public InstanceProvider cookieListenersProvider;
    public InstanceProvider flagListenersProvider;
    public InstanceProvider adUnitListenersProvider;
    public ListenerModule listenerModule;
    public PlayerModule playerModule;
    public Object appModule;

    public static class ListenerModule {
        public RequestEventBus eventBus;
        public java.util.Set cookieListeners;
        public java.util.Set targetListeners;
    }

    public static class PlayerModule {
        public Object config;
    }
}
