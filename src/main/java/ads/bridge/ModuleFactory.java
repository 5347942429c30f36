/*
 * Assembles an AdModule from eight providers each time get() is called. The event monitor,
 * impression monitor, state holder, screen info and listener-set providers are cast to concrete
 * classes before use. The objects passed in must therefore be those classes, or get() throws a
 * ClassCastException. The collected set is wrapped in a new ListenerSet for each module.
 */
package ads.bridge;

import java.util.Set;

public final class ModuleFactory implements Factory<AdModule> {
    public final Provider<EventMonitor> eventMonitor;
    public final Provider<ImpressionMonitor> impressionMonitor;
    public final Provider<ClickHandler> clickHandler;
    public final Provider<LoadHandler> loadHandler;
    public final Provider<StateHolder> stateHolder;
    public final Provider<ScreenInfo> screenInfo;
    public final Provider<com.google.android.gms.internal.ads.k1_2> adConfig;
    public final Provider<ListenerSet> listenerSet;

    public ModuleFactory(Provider<EventMonitor> eventMonitor, Provider<ImpressionMonitor> impressionMonitor, Provider<ClickHandler> clickHandler, Provider<LoadHandler> loadHandler, Provider<StateHolder> stateHolder, Provider<ScreenInfo> screenInfo, Provider<com.google.android.gms.internal.ads.k1_2> adConfig, Provider<ListenerSet> listenerSet) {
        this.eventMonitor = eventMonitor;
        this.impressionMonitor = impressionMonitor;
        this.clickHandler = clickHandler;
        this.loadHandler = loadHandler;
        this.stateHolder = stateHolder;
        this.screenInfo = screenInfo;
        this.adConfig = adConfig;
        this.listenerSet = listenerSet;
    }

    /**
     * The monitors come from create(), and state is read straight from the holder's component
     * rather than through a provider call. The listener set comes from the nested SetFactory;
     * every value is passed to AdModule in constructor order.
     */
    @Override
    public final AdModule get() {
        EventMonitor monitor = ((EventMonitorModule) this.eventMonitor).create();
        ImpressionMonitor impressions = ((ImpressionMonitorModule) this.impressionMonitor).create();
        ClickHandler clicks = this.clickHandler.get();
        LoadHandler loads = this.loadHandler.get();
        StateHolder state = ((ComponentHolder) this.stateHolder).component.state;
        ScreenInfo screen = ((ScreenInfoFactory) this.screenInfo).get();
        com.google.android.gms.internal.ads.k1_2 config = this.adConfig.get();
        Set set = ((SetFactory) ((ListenerSetFactory) this.listenerSet).setProvider).get();
        return new AdModule(monitor, impressions, clicks, loads, state, screen, config, new ListenerSet(set));
    }
}
