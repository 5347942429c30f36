/*
 * Builds one object per call to get(), choosing among thirty recipes by the kind fixed at
 * construction and taking each recipe's inputs from up to four stored slots. Each recipe casts the
 * slots to the concrete source types it expects. It reads some inputs by calling a slot and others
 * by reading a field the slot holds, so a factory wired with the wrong sources for its kind fails
 * only when get() runs. Several recipes take their dispatcher from the static ResultOption.value
 * instead of a slot. Only the default recipe keeps anything between calls: it stores its result on
 * the Component and reuses it.
 */
package ads.bridge;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * All five fields are final and set only by the constructors, so an instance follows the same
 * recipe for its whole life.
 */
public final class ServiceFactory implements ax0 {
    /**
     * Selects the recipe in get(): 0 to 28 pick the numbered cases, and any other value, including
     * the 29 set by the Component constructor, falls to the caching default.
     */
    public final int kind;
    /**
     * Fourth input slot; typed Object because the default recipe reads it as the Component itself
     * rather than as a source.
     */
    public final Object source;
    public final Source<Settings> first;
    public final Source<Session> second;
    public final Source third;

    /**
     * Used for the caching Reporter recipe: kind is forced to 29 so get() takes the default
     * branch, and the component lands in source, where that branch expects it.
     */
    public ServiceFactory(Component component, Source first, Source second, Source third) {
        this.kind = 29;
        this.source = component;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                ((SettingsSource) this.first).provide();
                Session session = ((SessionSource) this.second).provide();
                JSONObject json = (JSONObject) this.third.get();
                String format = (String) ((Source) this.source).get();
                // Exact, case-sensitive match: a format of "native" gives true, while "Native",
                // "banner" or a null format give false, since equals on the literal does not throw
                // on null.
                boolean isNative = "native".equals(format);
                com.google.android.gms.ads.internal.util.g_2 util = e4.ServiceLocator.instance.util;
                // A new random id is drawn on every call, so each Request gets its own id even
                // when the other inputs are identical.
                String id = UUID.randomUUID().toString();
                return new Request(id, session, format, json, isNative);
            }
            case 1: {
                // Kinds 1, 5 and 9 share this shape: config, dispatcher and store come from the
                // first, second and fourth slots, and only the third slot's type (helper, metrics
                // or status) differs, selecting a different Worker constructor.
                Config config = (Config) this.first.get();
                Dispatcher dispatcher = (Dispatcher) this.second.get();
                Helper helper = ((HelperSource) (Object) this.third).get();
                Store store = ((StoreSource) (Source) this.source).get();
                return new Worker(config, dispatcher, store, helper);
            }
            case 2: {
                Queue queue = ((QueueSource) (Object) this.first).get();
                // Reads the listener straight from the module's holder instead of calling a
                // provider, so the null check below is the only guard; a missing listener fails
                // there with a NullPointerException carrying that message.
                Listener listener = (Listener) ((ListenerModule) (Object) this.second).holder.listener;
                Objects.requireNonNull(listener, "Cannot return null from a non-@Nullable @Provides method");
                Runnable runnable = (Runnable) ((RunnableModule) (Object) this.third).holder.runnable;
                Executor executor = (Executor) ((Source) this.source).get();
                return new Coordinator(queue, listener, runnable, executor);
            }
            case 3: {
                // Mixes access styles: the first, third and fourth slots are called through
                // provide(), while options is read directly from the second slot's holder with no
                // null check.
                Context context = ((ContextSource) (Object) this.first).provide();
                com.google.android.gms.internal.ads.w0_2 options = (com.google.android.gms.internal.ads.w0_2) ((OptionsModule) (Object) this.second).holder.options;
                Settings settings = ((SettingsSource) (Object) this.third).provide();
                Session session = ((SessionSource) (Source) this.source).provide();
                return new com.google.android.gms.internal.ads.g1_2(context, options, settings, session);
            }
            case 4: {
                Engine engine = (Engine) this.first.get();
                Settings settings = ((SettingsSource) (Object) this.second).provide();
                ScheduledExecutorService service = (ScheduledExecutorService) this.third.get();
                // The dispatcher comes from the static ResultOption.value, not from a slot, and is
                // checked on every call, so get() throws if it is null at that moment.
                Dispatcher dispatcher = ResultOption.value;
                Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
                return new Timer(engine, settings, service, dispatcher);
            }
            case 5: {
                Config config = (Config) this.first.get();
                Dispatcher dispatcher = (Dispatcher) this.second.get();
                Metrics metrics = ((MetricsSource) (Object) this.third).get();
                Store store = ((StoreSource) (Source) this.source).get();
                return new Worker(config, dispatcher, store, metrics);
            }
            case 6: {
                Request request = (Request) this.first.get();
                Executor executor = (Executor) this.second.get();
                Context context = (Context) this.third.get();
                v4.ClientCallback callback = (v4.ClientCallback) ((Source) this.source).get();
                // A fresh Wrapper pairs the context with the request on each call, so each
                // Pipeline receives its own wrapper.
                Wrapper wrapper = new Wrapper(context, request);
                return new Pipeline(executor, wrapper, callback);
            }
            case 7: {
                Client client = (Client) this.first.get();
                Manager manager = ((ManagerSource) (Object) this.second).provide();
                Pipeline pipeline = (Pipeline) this.third.get();
                // Reads the registry from the fourth slot's holder; a null result is rejected
                // before the Processor is built.
                com.google.android.gms.internal.ads.r1_2 registry = ((RegistrySource) (Source) this.source).holder.get();
                Objects.requireNonNull(registry, "Cannot return null from a non-@Nullable @Provides method");
                return new Processor(client, manager, pipeline, registry);
            }
            case 8: {
                Context context = ((ContextSource) (Object) this.first).provide();
                Probe probe = ((ProbeSource) (Object) this.second).provide();
                Ticket ticket = ((TicketSource) (Object) this.third).get();
                Bridge bridge = (Bridge) ((Source) this.source).get();
                return new Service(context, probe, ticket, bridge);
            }
            case 9: {
                Config config = (Config) this.first.get();
                Dispatcher dispatcher = (Dispatcher) this.second.get();
                Status status = ((StatusSource) (Object) this.third).get();
                Store store = ((StoreSource) (Source) this.source).get();
                return new Worker(config, dispatcher, store, status);
            }
            case 10: {
                // Kind 10 returns a set that holds one logging entry when the CLEARCUT_ENABLED
                // flag is on and is empty otherwise. The name is read from the first slot's held
                // info before the flag is checked, so a null name throws even when logging is off.
                String name = ((com.google.android.gms.internal.ads.e0_2) ((InfoHolder) (Object) this.first).holder.info).n;
                Objects.requireNonNull(name, "Cannot return null from a non-@Nullable @Provides method");
                Context context = ((ContextHolder) (Object) this.second).provide();
                Dispatcher dispatcher = ResultOption.value;
                Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
                Map map = ((MapSource) (Source) this.source).get();
                ConfigKey<Boolean> configKey = ConfigKeys.CLEARCUT_ENABLED;
                Set set;
                // With the flag on, a new client and logger are created on each call, and the name
                // is written into the logger's pending message only when logger.c is true.
                if (ConfigRegistry.values.flags.get(configKey).booleanValue()) {
                    ClearcutClient client = new ClearcutClient(context);
                    com.google.android.gms.internal.ads.z5_2 logger = new com.google.android.gms.internal.ads.z5_2(client);
                    // Holding the logger's monitor serialises this edit with any other block
                    // synchronized on the same logger object.
                    synchronized (logger) {
                        if (logger.c) {
                            try {
                                MessageBuilder builder = logger.b;
                                // If the builder is marked built, copyOnWrite runs and the mark is
                                // cleared before setName, so repeated edits after one build
                                // trigger only one copyOnWrite call.
                                if (builder.isBuilt) {
                                    builder.copyOnWrite();
                                    builder.isBuilt = false;
                                }
                                AdEventMessage.setName((AdEventMessage) builder.instance, name);
                            } catch (NullPointerException e) {
                                com.google.android.gms.internal.ads.l0_2 reporting = e4.ServiceLocator.instance.reporting;
                                com.google.android.gms.internal.ads.b0_2.b(reporting.e, reporting.f)
                                        .a(e, "AdMobClearcutLogger.modify");
                            }
                        }
                    }
                    // The entry pairs a Modifier over the logger and the fourth slot's map with
                    // the static dispatcher.
                    Modifier modifier = new Modifier(logger, map);
                    set = Collections.singleton(new Entry<>(modifier, dispatcher));
                } else {
                    set = Collections.emptySet();
                }
                Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
                return set;
            }
            case 11: {
                Dispatcher dispatcher = ResultOption.value;
                Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
                Registrar registrar = (Registrar) this.second.get();
                Gate gate = ((GateSource) (Object) this.third).get();
                // Each Invoker built here receives a distinct new Lock object.
                Lock lock = new Lock();
                return new Invoker(dispatcher, registrar, gate, lock);
            }
            case 12: {
                Fetcher fetcher = (Fetcher) this.first.get();
                Context context = (Context) this.second.get();
                Executor executor = (Executor) this.third.get();
                Client client = (Client) ((Source) this.source).get();
                return new Worker(fetcher, context, executor, client);
            }
            case 13: {
                Context context = (Context) this.first.get();
                Executor executor = (Executor) this.second.get();
                Binder binder = (Binder) this.third.get();
                com.google.android.gms.internal.ads.j3_2 adsConfig = (com.google.android.gms.internal.ads.j3_2) ((Source) this.source).get();
                return new Gateway(context, executor, binder, adsConfig);
            }
            case 14: {
                Context context = (Context) this.first.get();
                Session session = ((SessionSource) this.second).provide();
                Binder binder = (Binder) this.third.get();
                Dispatcher dispatcher = ResultOption.value;
                Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
                return new Helper(context, session, binder, dispatcher);
            }
            case 15: {
                Loader loader = (Loader) this.first.get();
                Dispatcher dispatcher = ResultOption.value;
                Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
                AdMediationBridge bridge = ((LoaderSource) (Object) this.third).get();
                com.google.android.gms.internal.ads.k3_2 extras = (com.google.android.gms.internal.ads.k3_2) ((Source) this.source).get();
                return new Sink(loader, dispatcher, bridge, extras);
            }
            case 16: {
                com.google.android.gms.internal.ads.b1_2 bundle = (com.google.android.gms.internal.ads.b1_2) this.first.get();
                com.google.android.gms.internal.ads.q1_2 adsInfo = ((HolderSource) (Object) this.second).holder;
                Writer writer = ((WriterSource) (Object) this.third).provide();
                Component component = ((ComponentSource) (Source) this.source).holder;
                return new Collector(bundle, adsInfo, writer, component);
            }
            case 17: {
                com.google.android.gms.internal.ads.b1_2 bundle = (com.google.android.gms.internal.ads.b1_2) this.first.get();
                Writer writer = ((WriterSource) (Object) this.second).provide();
                Seed seed = ((SeedSource) (Object) this.third).holder;
                Component component = ((ComponentSource) (Source) this.source).holder;
                return new Collector(bundle, writer, seed, component);
            }
            case 18: {
                Config config = (Config) this.first.get();
                Dispatcher dispatcher = (Dispatcher) this.second.get();
                Id id = (Id) ((ProviderAdapter) (Object) this.third).get();
                com.google.android.gms.internal.ads.q1_2 adsInfo = ((AdProvider) (Source) this.source).get();
                return new Worker(config, dispatcher, id, adsInfo);
            }
            case 19: {
                Context context = (Context) this.first.get();
                Env env = (Env) ((EnvSource) (Object) this.second).holder.env;
                Locator locator = ((LocatorSource) (Object) this.third).provide();
                // The ViewOp is built by calling ViewOpFactory.get() on the fourth slot's held
                // provider, so each Gadget gets a newly constructed ViewOp; that provider must
                // actually be a ViewOpFactory or the cast fails.
                ViewOp viewOp = ((ViewOpFactory) ((PackageSource) (Source) this.source).provider).get();
                return new Gadget(context, env, locator, viewOp);
            }
            case 20: {
                Dispatcher dispatcher = (Dispatcher) this.first.get();
                Context context = ((ContextSource) (Object) this.second).provide();
                Locator locator = ((LocatorSource) (Object) this.third).provide();
                ViewGroup group = ((ViewGroupSource) (Source) this.source).provide();
                // Kinds 20 to 24 and 26 all build an Entity; which constructor runs is fixed by
                // the static types of the four arguments, so retyping a local here can select
                // another overload or fail to compile.
                return new Entity(dispatcher, context, locator, group);
            }
            case 21: {
                Parcel parcel = (Parcel) this.first.get();
                Locator locator = ((LocatorSource) (Object) this.second).provide();
                Context context = ((ContextSource) (Object) this.third).provide();
                com.google.android.gms.internal.ads.l0_2 reporting = (com.google.android.gms.internal.ads.l0_2) ((Source) this.source).get();
                return new Entity(parcel, locator, context, reporting);
            }
            case 22: {
                Dispatcher dispatcher = (Dispatcher) this.first.get();
                Navigable navigable = (Navigable) this.second.get();
                Zone zone = (Zone) this.third.get();
                FlagHolder flagHolder = (FlagHolder) ((Source) this.source).get();
                return new Entity(dispatcher, navigable, zone, flagHolder);
            }
            case 23: {
                Dispatcher dispatcher = ResultOption.value;
                Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
                Locator locator = ((LocatorSource) (Object) this.second).provide();
                Session session = ((SessionSource) (Object) this.third).provide();
                Identity identity = ((IdentitySource) (Source) this.source).get();
                return new Entity(dispatcher, locator, session, identity);
            }
            case 24: {
                Dispatcher dispatcher = ResultOption.value;
                Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
                Navigator navigator = (Navigator) this.second.get();
                Locator locator = ((LocatorSource) (Object) this.third).provide();
                String value = (String) ((Source) this.source).get();
                return new Entity(dispatcher, navigator, locator, value);
            }
            case 25: {
                Dispatcher dispatcher = (Dispatcher) this.first.get();
                ViewGroup group = ((ViewGroupSource) (Object) this.second).provide();
                Context context = (Context) this.third.get();
                Set set = ((SetSource) (Source) this.source).get();
                return new Tally(dispatcher, group, context, set);
            }
            case 26: {
                Dispatcher dispatcher = ResultOption.value;
                Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
                Locator locator = ((LocatorSource) (Object) this.second).provide();
                PackageInfo info = (PackageInfo) this.third.get();
                app.ads.support.AppInfo appInfo = ((AppInfoSource) (Source) this.source).get();
                return new Entity(dispatcher, locator, info, appInfo);
            }
            case 27: {
                Context context = ((ContextHolder) (Object) this.second).provide();
                String appName = ((AppNameSource) (Object) this.third).holder.name();
                Objects.requireNonNull(appName, "Cannot return null from a non-@Nullable @Provides method");
                Dispatcher dispatcher = ResultOption.value;
                Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
                return new Crate(context, appName, dispatcher);
            }
            case 28: {
                Order order = (Order) this.first.get();
                Channel channel = (Channel) this.second.get();
                Settings settings = ((SettingsSource) (Object) this.third).provide();
                // Reaches the detail through two levels of held objects without null checks, so a
                // missing link throws a NullPointerException with no message.
                Detail detail = (Detail) ((DetailHolder) ((DetailSource) (Source) this.source).holder.detailHolder).inner.detail;
                return new Node(order, channel, settings, detail);
            }
            default: {
                // Default recipe, reached by kind 29 or any value above 28 or below 0: source is
                // treated as the Component itself. All three slots are read on every call, even
                // when a cached Reporter already exists.
                Component component = (Component) this.source;
                v4.ClientCallback callback = (v4.ClientCallback) this.first.get();
                com.google.android.gms.internal.ads.p3_2 pool = ((PoolSource) (Object) this.second).get();
                Tag tag = (Tag) this.third.get();
                // The first call stores the Reporter on the component, and later calls, through
                // this or any other factory sharing that component, return the same object.
                if (component.cached == null) {
                    component.cached = new Reporter(callback, pool, tag);
                }
                Reporter reporter = component.cached;
                Objects.requireNonNull(reporter, "Cannot return null from a non-@Nullable @Provides method");
                return reporter;
            }
        }
    }

    /**
     * General constructor, whose order differs from the Component one: source is passed fourth and
     * kind last, e.g. new ServiceFactory(a, b, c, d, 19) builds Gadgets from context a, env source
     * b, locator source c and package source d.
     */
    public ServiceFactory(Source first, Source second, Source third, Source source, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.source = source;
    }
}
