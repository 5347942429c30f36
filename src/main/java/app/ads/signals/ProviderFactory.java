/*
 * Builds one of thirty kinds of object on demand, picking by the kind fixed at construction. Each
 * get() call pulls its inputs from up to three stored providers and assembles the result. Most
 * kinds wire signals, listeners, reporters or loaders together, often pairing a value with the
 * shared ResultOption executor. A few choose between two candidates by a request property or a
 * config flag. The generic types on the provider fields do not bind the branches: each branch
 * casts the providers to whatever it needs, so the providers passed in must match the kind they
 * are used with.
 */
package app.ads.signals;

import android.content.Context;

import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.h0_2;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.m1_2;
import com.google.android.gms.internal.ads.n0_2;
import com.google.android.gms.internal.ads.p3_2;
import com.google.android.gms.internal.ads.zzduy;

import common.Clock;

import core.ChainStep;

import dispatch.DispatchAction;

import support.DeviceInfo;

import app.util.ProtoUtils;

import java.math.BigInteger;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import ads.bridge.AdEventListener;
import bridge.AlternateSignalModule;
import bridge.BannerLoader;
import bridge.ClickListener;
import bridge.ClickReporter;
import bridge.ClientProvider;
import bridge.ClockedWorker;
import bridge.Component;
import bridge.ComponentProvider;
import ads.bridge.ConfigKey;
import ads.bridge.ConfigKeys;
import ads.bridge.ConfigRegistry;
import bridge.ContextModule;
import bridge.ContextRequest;
import bridge.ContextSignalSource;
import bridge.EventReporter;
import bridge.FlagModule;
import ads.bridge.FutureChain;
import ads.bridge.FutureSource;
import bridge.IdModule;
import bridge.ImpressionReporter;
import ads.bridge.LazyRequester;
import bridge.ListenerDispatcher;
import bridge.ListenerModule;
import bridge.ListenerPair;
import bridge.ListenerSet;
import bridge.LoadReporter;
import bridge.LoaderCallback;
import bridge.PrimaryComponentModule;
import bridge.RenderTask;
import bridge.Renderer;
import bridge.ReportingConfig;
import bridge.ReportingConfigModule;
import bridge.RequestContext;
import bridge.RequestContextModule;
import bridge.RequestInfo;
import bridge.RequestInfoModule;
import bridge.RequestSender;
import bridge.RequestSetup;
import bridge.RequestTracker;
import ads.bridge.ResultOption;
import bridge.RtbSignalModule;
import ads.bridge.RtbSignalProvider;
import bridge.ScheduledSignal;
import bridge.SessionHandle;
import bridge.SessionModule;
import bridge.SessionSignal;
import bridge.SetFactory;
import bridge.SignalConfig;
import bridge.SignalRequest;
import bridge.SignalRequestProvider;
import bridge.SignalsChain;
import bridge.SlotConfig;
import bridge.Strategy;
import bridge.TimedSignalSource;
import bridge.TrackerConfig;
import bridge.TrackerModule;
import bridge.ValueFactory;
import bridge.ValueProvider;
import bridge.WrappedAdEventListener;
import bridge.WrappedClickListener;

public final class ProviderFactory implements ValueFactory {
    /**
     * Fixed at construction and read only by get(). Kinds 0 to 28 have their own branch there;
     * every other value, 29 included, runs the click-listener branch at the end.
     */
    public final int kind;
    /**
     * Declared as a SignalsChain provider, but most branches cast it to something else. Some treat
     * it as a module whose provide() is called directly instead of get().
     */
    public final ValueProvider<SignalsChain> firstProvider;
    public final ValueProvider<AdResponseTask> secondProvider;
    public final ValueProvider<SignalRequest> thirdProvider;

    /**
     * Every branch stores the three providers unchanged, so the kind has no effect here and only
     * matters later in get().
     */
    public ProviderFactory(ValueProvider first, ValueProvider second, ValueProvider third, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 2: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 3: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 4: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 5: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 6: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 7: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 8: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 9: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 10: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 11: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 12: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 13: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 14: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 15: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 16: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 17: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 18: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 19: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 20: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 21: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 22: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 23: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 24: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 25: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 26: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 27: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 28: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            case 29: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
            default: {
                this.firstProvider = first;
                this.secondProvider = second;
                this.thirdProvider = third;
                break;
            }
        }
    }

    /**
     * Resolves the current kind into one object. Each call goes back to the providers, and nothing
     * is kept in this class, so two calls can return different instances.
     */
    @Override public final Object get() {
        switch (this.kind) {
            case 0: {
                // Signal generation: a chain step started from the request's future is transformed
                // by a kind-0 AdResponseTask and capped by a configured timeout.
                SignalsChain chain = (SignalsChain) this.firstProvider.get();
                // This provider is not called. Its clientProvider field supplies the client that
                // the task sends requests through.
                TaskProvider taskProvider = (TaskProvider) this.secondProvider;
                Objects.requireNonNull(taskProvider);
                FutureSource executor = ResultOption.executor;
                // The executor comes from the static ResultOption.executor rather than from a
                // provider, and a null there fails at once with this message.
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                p3_2 client = ((ClientProvider) taskProvider.clientProvider).get();
                AdResponseTask task = new AdResponseTask(executor, client);
                SignalRequest request = ((SignalRequestProvider) this.thirdProvider).get();
                // The step is tagged GENERATE_SIGNALS and starts from the future of the current
                // signal request.
                ChainStep step = chain.begin(zzduy.GENERATE_SIGNALS, request.future());
                // The transform runs on the executor of the chain that owns the step. The executor
                // given to the task is used only inside the task.
                ChainStep transformed = step.transform(task, ((FutureChain) step.owner).executor);
                ConfigKey<Integer> timeoutKey = ConfigKeys.signalsTimeoutSeconds;
                // The timeout comes from signalsTimeoutSeconds and is read on each call; for
                // example, a stored 5 becomes timeout(5, TimeUnit.SECONDS) before build().
                return transformed.timeout(ConfigRegistry.instance.values.get(timeoutKey).intValue(), TimeUnit.SECONDS).build();
            }
            case 1: {
                // The first provider is used as a module whose provide() yields the Context. The
                // scheduled executor and a DispatchAction of kind 1 complete the ScheduledSignal.
                Context context = ((ContextModule) (Object) this.firstProvider).provide();
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) (Object) this.secondProvider.get();
                DispatchAction action = new DispatchAction(1);
                return new ScheduledSignal(context, scheduledExecutorService, action);
            }
            case 2: {
                Context context = (Context) (Object) this.firstProvider.get();
                DeviceInfo deviceInfo = (DeviceInfo) (Object) this.secondProvider.get();
                h0_2 options = (h0_2) (Object) this.thirdProvider.get();
                // Kinds 2 and 3 take the same device info and h0_2 options and differ only in the
                // first input: a Context here, a Clock in kind 3.
                return new ContextSignalSource(context, deviceInfo, options);
            }
            case 3: {
                Clock clock = (Clock) (Object) this.firstProvider.get();
                DeviceInfo deviceInfo = (DeviceInfo) (Object) this.secondProvider.get();
                h0_2 options = (h0_2) (Object) this.thirdProvider.get();
                return new TimedSignalSource(clock, deviceInfo, options);
            }
            case 4: {
                SlotConfig slotConfig = (SlotConfig) (Object) this.firstProvider.get();
                LazyRequester lazyRequester = (LazyRequester) (Object) this.secondProvider.get();
                // The source comes from ProtoUtils.resolveMode() rather than from a provider and
                // must not be null. Only the slot id is taken from the slot config.
                FutureSource source = ProtoUtils.resolveMode();
                Objects.requireNonNull(source, "Cannot return null from a non-@Nullable @Provides method");
                String slotId = slotConfig.slotId;
                return new RequestSender(slotId, lazyRequester, source);
            }
            case 5: {
                e1_2 listener = (e1_2) (Object) this.firstProvider.get();
                FutureSource executor = ResultOption.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                Set set;
                // A null JSON object from the third provider means no listener is registered. The
                // result is then an empty set rather than null, so the returned set is never null.
                // Kinds 6, 7 and 8 repeat this branch exactly.
                if ((JSONObject) (Object) this.thirdProvider.get() == null) {
                    set = Collections.emptySet();
                } else {
                    // Otherwise the set holds a single pair binding the listener to the
                    // ResultOption executor.
                    set = Collections.singleton(new ListenerPair<>(listener, executor));
                }
                Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
                return set;
            }
            case 6: {
                e1_2 listener = (e1_2) (Object) this.firstProvider.get();
                FutureSource executor = ResultOption.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                Set set;
                if ((JSONObject) (Object) this.thirdProvider.get() == null) {
                    set = Collections.emptySet();
                } else {
                    set = Collections.singleton(new ListenerPair<>(listener, executor));
                }
                Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
                return set;
            }
            case 7: {
                e1_2 listener = (e1_2) (Object) this.firstProvider.get();
                FutureSource executor = ResultOption.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                Set set;
                if ((JSONObject) (Object) this.thirdProvider.get() == null) {
                    set = Collections.emptySet();
                } else {
                    set = Collections.singleton(new ListenerPair<>(listener, executor));
                }
                Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
                return set;
            }
            case 8: {
                e1_2 listener = (e1_2) (Object) this.firstProvider.get();
                FutureSource executor = ResultOption.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                Set set;
                if ((JSONObject) (Object) this.thirdProvider.get() == null) {
                    set = Collections.emptySet();
                } else {
                    set = Collections.singleton(new ListenerPair<>(listener, executor));
                }
                Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
                return set;
            }
            case 9: {
                // All three inputs are resolved before the choice, so both candidates are obtained
                // even though only one is returned.
                RequestInfo requestInfo = ((RequestInfoModule) (Object) this.firstProvider).provide();
                Object alternate = ((AlternateSignalModule) (Object) this.secondProvider).get();
                RtbSignalProvider rtbSignalProvider = ((RtbSignalModule) (Object) this.thirdProvider).get();
                // Without request details the RTB signal provider is returned; with any details
                // the alternate is returned.
                return requestInfo.details() == null ? rtbSignalProvider : alternate;
            }
            case 10: {
                boolean enabled = ((FlagModule) (Object) this.firstProvider).get();
                Object primary = ((PrimaryComponentModule) (Object) this.secondProvider).get();
                Component fallback = ((ComponentProvider) this.thirdProvider).get();
                // A true flag returns the primary component and false returns the fallback. Both
                // are obtained before the flag is checked.
                return true != enabled ? fallback : primary;
            }
            case 11: {
                // The request context comes from a module's provide(), while both configs come
                // from plain providers.
                RequestContext requestContext = ((RequestContextModule) (Object) this.firstProvider).provide();
                SignalConfig signalConfig = (SignalConfig) (Object) this.secondProvider.get();
                TrackerConfig trackerConfig = (TrackerConfig) (Object) this.thirdProvider.get();
                return new RequestSetup(requestContext, signalConfig, trackerConfig);
            }
            case 12: {
                Clock clock = (Clock) (Object) this.firstProvider.get();
                RequestTracker tracker = ((TrackerModule) (Object) this.secondProvider).get();
                // Only the request id is kept from the request info.
                String requestId = ((RequestInfoModule) (Object) this.thirdProvider).provide().requestId;
                n0_2 counter = tracker.counter;
                String sequence;
                // Hands out the current number and advances the counter.
                synchronized (counter) {
                    // Locking the shared counter keeps two callers from getting the same number.
                    // For example, with counter.a at 41 this call takes "41", leaves counter.a at
                    // 42 and records "41" in counter.b.
                    sequence = counter.a.toString();
                    counter.a = counter.a.add(BigInteger.ONE);
                    counter.b = sequence;
                }
                // Each k0_2 gets its own sequence string, so successive calls against one tracker
                // are numbered 41, 42 and so on.
                return new k0_2(clock, tracker, sequence, requestId);
            }
            case 13: {
                // Kinds 13 to 16 are identical. Both the plain and the wrapped listener are
                // fetched, then the useWrappedListener flag picks one, which is paired with the
                // ResultOption executor.
                AdEventListener listener = (AdEventListener) (Object) this.firstProvider.get();
                FutureSource executor = ResultOption.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                WrappedAdEventListener wrapped = (WrappedAdEventListener) (Object) this.thirdProvider.get();
                ConfigKey<Boolean> key = ConfigKeys.useWrappedListener;
                // A true flag yields the wrapped listener and false the plain one. The flag is
                // looked up on every call rather than once.
                return ConfigRegistry.instance.values.get(key).booleanValue() ? new ListenerPair<>(wrapped, executor) : new ListenerPair<>(listener, executor);
            }
            case 14: {
                AdEventListener listener = (AdEventListener) (Object) this.firstProvider.get();
                FutureSource executor = ResultOption.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                WrappedAdEventListener wrapped = (WrappedAdEventListener) (Object) this.thirdProvider.get();
                ConfigKey<Boolean> key = ConfigKeys.useWrappedListener;
                return ConfigRegistry.instance.values.get(key).booleanValue() ? new ListenerPair<>(wrapped, executor) : new ListenerPair<>(listener, executor);
            }
            case 15: {
                AdEventListener listener = (AdEventListener) (Object) this.firstProvider.get();
                FutureSource executor = ResultOption.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                WrappedAdEventListener wrapped = (WrappedAdEventListener) (Object) this.thirdProvider.get();
                ConfigKey<Boolean> key = ConfigKeys.useWrappedListener;
                return ConfigRegistry.instance.values.get(key).booleanValue() ? new ListenerPair<>(wrapped, executor) : new ListenerPair<>(listener, executor);
            }
            case 16: {
                AdEventListener listener = (AdEventListener) (Object) this.firstProvider.get();
                FutureSource executor = ResultOption.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                WrappedAdEventListener wrapped = (WrappedAdEventListener) (Object) this.thirdProvider.get();
                ConfigKey<Boolean> key = ConfigKeys.useWrappedListener;
                return ConfigRegistry.instance.values.get(key).booleanValue() ? new ListenerPair<>(wrapped, executor) : new ListenerPair<>(listener, executor);
            }
            case 17: {
                Context context = (Context) (Object) this.firstProvider.get();
                // The session handle and the request info both come from modules' provide() rather
                // than from get().
                SessionHandle sessionHandle = ((SessionModule) (Object) this.secondProvider).provide();
                RequestInfo requestInfo = ((RequestInfoModule) (Object) this.thirdProvider).provide();
                return new SessionSignal(context, sessionHandle, requestInfo);
            }
            case 18: {
                Context context = (Context) (Object) this.firstProvider.get();
                RequestContext requestContext = ((RequestContextModule) (Object) this.secondProvider).provide();
                // This kind always builds its Strategy with the argument 2.
                Strategy strategy = new Strategy(2);
                return new ContextRequest(context, requestContext, strategy);
            }
            case 19: {
                // The first provider is a listener module whose listeners field is read as a
                // SetFactory, and that set becomes the ListenerSet. The second provider's set is
                // passed beside it, with the ResultOption executor.
                Set set = ((SetFactory) ((ListenerModule) (Object) this.firstProvider).listeners).get();
                ListenerSet listenerSet = new ListenerSet(set);
                Set extraSet = ((SetFactory) this.secondProvider).get();
                FutureSource executor = ResultOption.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                return new ListenerDispatcher(listenerSet, extraSet, executor);
            }
            case 20: {
                Context context = (Context) (Object) this.firstProvider.get();
                Set set = ((SetFactory) this.secondProvider).get();
                RequestContext requestContext = ((RequestContextModule) (Object) this.thirdProvider).provide();
                // The m1_2 built here combines a Context, a set from the second provider's factory
                // and the request context from a module.
                return new m1_2(context, set, requestContext);
            }
            case 21: {
                com.google.android.gms.ads.internal.util.c_2 utilityHelper = (com.google.android.gms.ads.internal.util.c_2) (Object) this.firstProvider.get();
                Clock clock = (Clock) (Object) this.secondProvider.get();
                FutureSource executor = ResultOption.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                // The utility helper and the clock come from providers; only the executor is the
                // shared ResultOption one.
                return new ClockedWorker(utilityHelper, clock, executor);
            }
            case 22: {
                Executor executor = (Executor) (Object) this.firstProvider.get();
                Renderer renderer = (Renderer) (Object) this.secondProvider.get();
                m1_2 target = (m1_2) (Object) this.thirdProvider.get();
                // Here the executor comes from the first provider, not from ResultOption.
                return new RenderTask(executor, renderer, target);
            }
            case 23: {
                RequestInfo requestInfo = ((RequestInfoModule) (Object) this.firstProvider).provide();
                Executor executor = (Executor) (Object) this.secondProvider.get();
                LoaderCallback loaderCallback = (LoaderCallback) (Object) this.thirdProvider.get();
                // The request info, executor and loader callback are passed to the BannerLoader in
                // that order.
                return new BannerLoader(requestInfo, executor, loaderCallback);
            }
            case 24: {
                // Kinds 24, 25 and 26 take the same id, event reporter and reporting config. They
                // differ only in building a load, click or impression reporter.
                String string = ((IdModule) (Object) this.firstProvider).provide();
                EventReporter eventReporter = (EventReporter) (Object) this.secondProvider.get();
                ReportingConfig reportingConfig = ((ReportingConfigModule) (Object) this.thirdProvider).provide();
                return new LoadReporter(string, eventReporter, reportingConfig);
            }
            case 25: {
                String string = ((IdModule) (Object) this.firstProvider).provide();
                EventReporter eventReporter = (EventReporter) (Object) this.secondProvider.get();
                ReportingConfig reportingConfig = ((ReportingConfigModule) (Object) this.thirdProvider).provide();
                return new ClickReporter(string, eventReporter, reportingConfig);
            }
            case 26: {
                String string = ((IdModule) (Object) this.firstProvider).provide();
                EventReporter eventReporter = (EventReporter) (Object) this.secondProvider.get();
                ReportingConfig reportingConfig = ((ReportingConfigModule) (Object) this.thirdProvider).provide();
                return new ImpressionReporter(string, eventReporter, reportingConfig);
            }
            case 27: {
                ValueProvider<SignalsChain> first = this.firstProvider;
                ValueProvider<AdResponseTask> second = this.secondProvider;
                // Picks a component by ad format. Format 1 gives index 0 and the first provider's
                // component; any other non-zero format, say 3 with index 2, gives the second
                // provider's.
                int format = ((RequestInfoModule) (Object) this.thirdProvider).provide().format.value;
                int index = format - 1;
                // Format values start at 1; 0 is not a valid format.
                if (format == 0) {
                    // throw null raises a NullPointerException, so a zero format fails before
                    // either component is obtained.
                    throw null;
                }
                return index != 0 ? ((ComponentProvider) second).get() : ((ComponentProvider) first).get();
            }
            case 28: {
                // Same choice as kinds 13 to 16, but for click listeners: the useWrappedListener
                // flag selects the wrapped or the plain one.
                ClickListener listener = (ClickListener) (Object) this.firstProvider.get();
                FutureSource executor = ResultOption.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                WrappedClickListener wrapped = (WrappedClickListener) (Object) this.thirdProvider.get();
                ConfigKey<Boolean> key = ConfigKeys.useWrappedListener;
                return ConfigRegistry.instance.values.get(key).booleanValue() ? new ListenerPair<>(wrapped, executor) : new ListenerPair<>(listener, executor);
            }
            default: {
                // Reached by kind 29 and by any kind outside 0 to 28, and behaves exactly like
                // kind 28.
                ClickListener listener = (ClickListener) (Object) this.firstProvider.get();
                FutureSource executor = ResultOption.executor;
                Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
                WrappedClickListener wrapped = (WrappedClickListener) (Object) this.thirdProvider.get();
                ConfigKey<Boolean> key = ConfigKeys.useWrappedListener;
                return ConfigRegistry.instance.values.get(key).booleanValue() ? new ListenerPair<>(wrapped, executor) : new ListenerPair<>(listener, executor);
            }
        }
    }
}
