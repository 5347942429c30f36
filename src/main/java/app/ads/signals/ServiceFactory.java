/*
 * Builds a new component on each get() call from seven provider slots filled at construction, with
 * kind choosing which constructor is called. Most slots are read through get(), but some are cast
 * to a module type and read through that module's accessor. A few arguments come from outside the
 * slots: the static ResultOption.source, or objects such as Stopwatch and TaskTracker created on
 * the spot. Each kind leaves some slots unread, so a caller only needs to fill the slots its kind
 * uses.
 */
package app.ads.signals;

import android.content.Context;

import app.dispatch.Dispatcher;

import com.google.android.gms.internal.ads.b1_2;
import com.google.android.gms.internal.ads.g3_2;
import com.google.android.gms.internal.ads.j2_2;
import com.google.android.gms.internal.ads.k3_2;
import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.ads.w2_2;

import config.KeySet;

import logging.LogConfig;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import ads.bridge.CloseListenerSet;
import ads.bridge.InstanceProvider;
import ads.bridge.AdapterRegistry;
import ads.bridge.AdViewFactory;
import ads.bridge.ResponseEntryModule;
import ads.bridge.ResponseDetails;
import ads.bridge.TrackerModule;
import ads.bridge.KeySetModule;
import ads.bridge.ComponentModule;
import ads.bridge.ResponseStateModule;
import ads.bridge.DependencyProvider;
import ads.bridge.AdPresenter;
import ads.bridge.RequestRunner;
import ads.bridge.ResponseState;
import ads.bridge.ErrorReporter;
import ads.bridge.LoadListenerSet;
import ads.bridge.ClickListenerSet;
import ads.bridge.ListenerHub;
import ads.bridge.SignalCollector;
import ads.bridge.PipelineModule;
import ads.bridge.TaskTracker;
import ads.bridge.RequestHandler;
import ads.bridge.CachedAd;
import ads.bridge.SelectionVerifier;
import ads.bridge.Stopwatch;
import ads.bridge.RequestEncoder;
import ads.bridge.RequestSignals;
import ads.bridge.PatternMatcher;
import ads.bridge.FutureSource;
import ads.bridge.ConfigLoader;
import ads.bridge.SignalStore;
import ads.bridge.ImpressionListenerSet;
import ads.bridge.ClientConfig;
import ads.bridge.ContextModule;
import ads.bridge.AdRequestParams;
import ads.bridge.RenderOptions;
import ads.bridge.AppContextModule;
import ads.bridge.FormatResolver;
import ads.bridge.RewardListenerSet;
import ads.bridge.SettingsModule;
import ads.bridge.VideoOptions;
import ads.bridge.ResultOption;
import ads.bridge.ClientConfigModule;

// Builds one of several components; kind selects the constructor and how each provider is read.
public final class ServiceFactory implements InstanceProvider {
    public final int kind;
    /**
     * The seven fields are positional slots rather than typed inputs. Each kind reads them in its
     * own order and as its own type; for example, kind 1 reads this one as a LoadListenerSet and
     * kind 3 casts it to AppContextModule.
     */
    public final DependencyProvider<b1_2> settingsProvider;
    public final DependencyProvider<Context> contextProvider;
    public final DependencyProvider<RequestHandler> requestProvider;
    public final DependencyProvider<ClientConfig> clientProvider;
    public final DependencyProvider<k3_2<CachedAd>> cacheProvider;
    public final DependencyProvider<FutureSource> futureProvider;
    public final DependencyProvider<ScheduledExecutorService> schedulerProvider;

    /**
     * Raw DependencyProvider parameters mean nothing checks at compile time that a slot holds what
     * the chosen kind will cast it to. A mismatch only shows up as ClassCastException inside
     * get(). Every branch stores the same seven references, so kind alone changes behaviour.
     */
    public ServiceFactory(DependencyProvider settingsProvider, DependencyProvider contextProvider, DependencyProvider requestProvider, DependencyProvider clientProvider, DependencyProvider cacheProvider, DependencyProvider futureProvider, DependencyProvider schedulerProvider, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.settingsProvider = settingsProvider;
                this.contextProvider = contextProvider;
                this.requestProvider = requestProvider;
                this.clientProvider = clientProvider;
                this.cacheProvider = cacheProvider;
                this.futureProvider = futureProvider;
                this.schedulerProvider = schedulerProvider;
                return;
            case 2:
                this.settingsProvider = settingsProvider;
                this.contextProvider = contextProvider;
                this.requestProvider = requestProvider;
                this.clientProvider = clientProvider;
                this.cacheProvider = cacheProvider;
                this.futureProvider = futureProvider;
                this.schedulerProvider = schedulerProvider;
                return;
            case 3:
                this.settingsProvider = settingsProvider;
                this.contextProvider = contextProvider;
                this.requestProvider = requestProvider;
                this.clientProvider = clientProvider;
                this.cacheProvider = cacheProvider;
                this.futureProvider = futureProvider;
                this.schedulerProvider = schedulerProvider;
                return;
            case 4:
                this.settingsProvider = settingsProvider;
                this.contextProvider = contextProvider;
                this.requestProvider = requestProvider;
                this.clientProvider = clientProvider;
                this.cacheProvider = cacheProvider;
                this.futureProvider = futureProvider;
                this.schedulerProvider = schedulerProvider;
                return;
            case 5:
                this.settingsProvider = settingsProvider;
                this.contextProvider = contextProvider;
                this.requestProvider = requestProvider;
                this.clientProvider = clientProvider;
                this.cacheProvider = cacheProvider;
                this.futureProvider = futureProvider;
                this.schedulerProvider = schedulerProvider;
                return;
            case 6:
                this.settingsProvider = settingsProvider;
                this.contextProvider = contextProvider;
                this.requestProvider = requestProvider;
                this.clientProvider = clientProvider;
                this.cacheProvider = cacheProvider;
                this.futureProvider = futureProvider;
                this.schedulerProvider = schedulerProvider;
                return;
            case 7:
                this.settingsProvider = settingsProvider;
                this.contextProvider = contextProvider;
                this.requestProvider = requestProvider;
                this.clientProvider = clientProvider;
                this.cacheProvider = cacheProvider;
                this.futureProvider = futureProvider;
                this.schedulerProvider = schedulerProvider;
                return;
            case 8:
                this.settingsProvider = settingsProvider;
                this.contextProvider = contextProvider;
                this.requestProvider = requestProvider;
                this.clientProvider = clientProvider;
                this.cacheProvider = cacheProvider;
                this.futureProvider = futureProvider;
                this.schedulerProvider = schedulerProvider;
                return;
            case 9:
                this.settingsProvider = settingsProvider;
                this.contextProvider = contextProvider;
                this.requestProvider = requestProvider;
                this.clientProvider = clientProvider;
                this.cacheProvider = cacheProvider;
                this.futureProvider = futureProvider;
                this.schedulerProvider = schedulerProvider;
                return;
            default:
                this.settingsProvider = settingsProvider;
                this.contextProvider = contextProvider;
                this.requestProvider = requestProvider;
                this.clientProvider = clientProvider;
                this.cacheProvider = cacheProvider;
                this.futureProvider = futureProvider;
                this.schedulerProvider = schedulerProvider;
                return;
        }
    }

    @Override
    public final Object get() {
        // Nothing is cached, so every call returns a freshly constructed object, and repeated
        // calls never share an instance.
        switch (this.kind) {
            case 0:
                // Context and config come from casting the slots to ContextModule and
                // ClientConfigModule and calling their accessors. The sixth argument is the static
                // ResultOption.source, so futureProvider is not read here. A null source throws
                // NullPointerException with the message shown.
                return new AdServiceLoader(this.settingsProvider.get(), ((ContextModule) this.contextProvider).context(), this.requestProvider.get(), ((ClientConfigModule) this.clientProvider).config(), this.cacheProvider.get(), Objects.requireNonNull(ResultOption.source, "Cannot return null from a non-@Nullable @Provides method"), this.schedulerProvider.get());
            case 1:
                // The first five slots supply the listener sets through get(). The response
                // details come from casting schedulerProvider to ComponentModule and following
                // component.responseState.current.details. Any null link in that chain throws
                // NullPointerException.
                return new ListenerHub((LoadListenerSet) this.settingsProvider.get(), (ClickListenerSet) this.contextProvider.get(), (ImpressionListenerSet) this.requestProvider.get(), (CloseListenerSet) this.clientProvider.get(), (RewardListenerSet) this.cacheProvider.get(), ((ResponseEntryModule) (Object) this.futureProvider).entry(), (ResponseDetails) ((ResponseState) ((ComponentModule) (Object) this.schedulerProvider).component.responseState).current.details);
            case 2:
                // Reads five slots and ignores requestProvider and schedulerProvider. A new
                // Dispatcher(2) and LogConfig(4) are made per call. The settings value is read
                // through SettingsModule.source and must not be null.
                return new ConfigLoader(((ContextModule) (Object) this.settingsProvider).context(), (Executor) this.contextProvider.get(), new Dispatcher(2), Objects.requireNonNull(((SettingsModule) (Object) this.clientProvider).source.get(), "Cannot return null from a non-@Nullable @Provides method"), ((KeySetModule) (Object) this.cacheProvider).get(), (HashMap) this.futureProvider.get(), new LogConfig(4));
            case 3:
                // The only kind that reads all seven slots. schedulerProvider must yield a String,
                // or null, here; any other type fails the cast.
                return new FormatResolver(((AppContextModule) (Object) this.settingsProvider).context(), (PatternMatcher) (Object) this.contextProvider.get(), ((ResponseStateModule) (Object) this.requestProvider).state(), ((ResponseEntryModule) (Object) this.clientProvider).entry(), (SelectionVerifier) this.cacheProvider.get(), (RequestSignals) this.futureProvider.get(), (String) (Object) this.schedulerProvider.get());
            case 4:
                // schedulerProvider is unread. contextProvider's value is passed uncast, and each
                // presenter gets its own new Stopwatch.
                return new AdPresenter((AdViewFactory) this.settingsProvider.get(), this.contextProvider.get(), (Executor) this.requestProvider.get(), (AdapterRegistry) this.clientProvider.get(), ((TrackerModule) (Object) this.cacheProvider).tracker(), ((ClientConfigModule) (Object) this.futureProvider).config(), new Stopwatch());
            case 5:
                // Kinds 5 and 6 read the same six slots in the same order. Only the fifth
                // argument's type differs, VideoOptions here and AdRequestParams below, which
                // selects a different AdPresenter constructor.
                return new AdPresenter((Context) this.settingsProvider.get(), ((ClientConfigModule) (Object) this.contextProvider).config(), ((TrackerModule) (Object) this.requestProvider).tracker(), (Executor) this.clientProvider.get(), (VideoOptions) this.cacheProvider.get(), (AdapterRegistry) this.futureProvider.get(), new Stopwatch());
            case 6:
                return new AdPresenter((Context) this.settingsProvider.get(), ((ClientConfigModule) (Object) this.contextProvider).config(), ((TrackerModule) (Object) this.requestProvider).tracker(), (Executor) this.clientProvider.get(), (AdRequestParams) this.cacheProvider.get(), (AdapterRegistry) this.futureProvider.get(), new Stopwatch());
            case 7:
                // settingsProvider is unread. The first argument is the static
                // ResultOption.source, null-checked as in kind 0.
                return new SignalCollector(Objects.requireNonNull(ResultOption.source, "Cannot return null from a non-@Nullable @Provides method"), (ScheduledExecutorService) this.contextProvider.get(), (String) (Object) this.requestProvider.get(), (SignalStore) this.clientProvider.get(), (Context) this.cacheProvider.get(), ((TrackerModule) (Object) this.futureProvider).tracker(), (j2_2) this.schedulerProvider.get());
            case 8:
                // schedulerProvider is unread, and a fresh TaskTracker is created per call.
                return new w2_2((Context) this.settingsProvider.get(), (Executor) this.contextProvider.get(), (RequestEncoder) this.requestProvider.get(), (b1_2) this.clientProvider.get(), (RequestRunner) this.cacheProvider.get(), (n2_2) this.futureProvider.get(), new TaskTracker());
            default:
                // Reached by 9 and by any value not listed, negatives included. futureProvider is
                // unread here.
                return new g3_2((Context) this.settingsProvider.get(), (Executor) this.contextProvider.get(), (b1_2) this.requestProvider.get(), ((PipelineModule) (Object) this.clientProvider).get(), (RenderOptions) this.cacheProvider.get(), new TaskTracker(), (ErrorReporter) this.schedulerProvider.get());
        }
    }
}
