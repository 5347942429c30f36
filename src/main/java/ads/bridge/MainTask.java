/*
 * Carries one payload and a kind tag that its constructor fixes, and runs one small action for
 * that payload when executed. There are fourteen constructors, each pairing one payload type with
 * a tag from 0 to 13. run switches on the tag and casts the payload back to the type that
 * constructor took. Most cases are a single callback or field update. Case 9 walks a whole
 * deferred deep link fetch: retry counting, a cached advertising id, a connectivity check and URL
 * building, ending in a queued request. Case 12 records the app going to the background.
 */
package ads.bridge;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.MotionEvent;

import adid.AdIdClient;
import app.eventbus.MultiTask;
import measurement.BackgroundEvent;
import measurement.ConnectionCallback;
import measurement.ContextTracker;
import measurement.DeepLinkRequest;
import measurement.DelayedTask;
import measurement.EngagementTracker;
import measurement.Flags;
import measurement.MeasurementFrontend;
import measurement.NetworkFetcher;
import measurement.RemoteServiceClient;
import measurement.SessionManager;
import status.StatusFactory;

import com.google.android.gms.internal.ads.g3_2;
import com.google.android.gms.internal.ads.o5_2;
import com.google.android.gms.internal.ads.zzfj;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

public final class MainTask implements Runnable {
    /**
     * Selects the case in run; tag 13 has no case label and is handled by the default branch.
     */
    public final int kind;
    public final Object payload;

    public MainTask(MultiTask multiTask) { this.kind = 6; this.payload = multiTask; }

    public MainTask(PendingCall pendingCall) { this.kind = 1; this.payload = pendingCall; }

    public MainTask(g3_2 notifier) { this.kind = 0; this.payload = notifier; }

    public MainTask(AdController adController) { this.kind = 2; this.payload = adController; }

    public MainTask(MotionEvent motionEvent) { this.kind = 3; this.payload = motionEvent; }

    public MainTask(LoaderContext loaderContext) { this.kind = 4; this.payload = loaderContext; }

    public MainTask(MethodResolver resolver) { this.kind = 5; this.payload = resolver; }

    public MainTask(StateHolder stateHolder) { this.kind = 7; this.payload = stateHolder; }

    public MainTask(o5_2 monitor) { this.kind = 8; this.payload = monitor; }

    public MainTask(MeasurementFrontend frontend) { this.kind = 9; this.payload = frontend; }

    public MainTask(ContextTracker contextTracker) { this.kind = 10; this.payload = contextTracker; }

    public MainTask(ConnectionCallback connectionCallback) { this.kind = 11; this.payload = connectionCallback; }

    public MainTask(BackgroundEvent backgroundEvent) { this.kind = 12; this.payload = backgroundEvent; }

    public MainTask(com.google.android.gms.tasks.b_2 completionTask) { this.kind = 13; this.payload = completionTask; }

    @Override
    public void run() {
        // Read only by case 12, where it is cleared when the engagement-time flag is off and then
        // passed on to recordEngagement.
        boolean reportEngagement = true;
        switch (this.kind) {
            case 0 :
                com.google.android.gms.internal.ads.g3_2 notifier;
                notifier = (com.google.android.gms.internal.ads.g3_2) this.payload;
                // Hands a status built by StatusFactory.create with code 6 and null arguments to
                // the payload's d field.
                notifier.d.s(StatusFactory.create(6, null, null));
            return;
            case 1 :
                PendingCall pendingCall;
                pendingCall = (PendingCall) this.payload;
                pendingCall.complete();
            return;
            case 2 :
                AdController adController;
                adController = (AdController) this.payload;
                adController.delegate.notifyChanged();
            return;
            case 3 :
                try {
                    // Any exception from recording the touch event is caught and reported with
                    // code 2022, so it never escapes into the thread running this task.
                    SignalCollector.touchRecorder.record((MotionEvent) this.payload);
                } catch (final Exception e) {
                    SignalCollector.errorReporter.report(2022, -1L, e);
                }
            return;
            case 4 :
                LoaderContext loader;
                loader = (LoaderContext) this.payload;
                ConfigKeys.initialize(loader.context);
            return;
            case 5 :
                // Resolves the target method; waiting threads are released on every path.
                MethodResolver resolver;
                resolver = (MethodResolver) this.payload;
                try {
                    final LoaderContext loaderContext;
                    loaderContext = resolver.loaderContext;
                    final Class loadedClass;
                    // The class name is stored encoded and is decoded with the loader's key before
                    // loading, so a wrong key ends in one of the caught exceptions.
                    loadedClass = loaderContext.classLoader.loadClass(resolver.decode(loaderContext.key, resolver.encodedClassName));
                    // Returning here or at the next check still runs the finally block, so the
                    // latch is counted down on these paths too.
                    if(loadedClass == null) return;

                    // The method name is decoded the same way, and lookup uses the stored
                    // parameter types, so only a public method with exactly that signature
                    // matches.
                    resolver.method = loadedClass.getMethod(resolver.decode(resolver.loaderContext.key, resolver.encodedMethodName), resolver.parameterTypes);
                    if(resolver.method == null) return;

                } catch (final zzfj | UnsupportedEncodingException | ClassNotFoundException | NoSuchMethodException | NullPointerException e) {
                    // the method stays unresolved
                } finally {
                    resolver.latch.countDown();
                }
            return;
            // Kind 6 keeps its payload but does nothing when run.
            case 6 : /*MultiTask*/
            return;
            case 7 : /*StateHolder*/
                StateHolder stateHolder;
                stateHolder = (StateHolder) this.payload;
                // Once the holder is marked released, the update callback is skipped.
                if(!stateHolder.released) {
                    stateHolder.callback.onUpdate(stateHolder);
                }
            return;
            case 8 :/*o5_2*/
                o5_2 monitor;
                monitor = (o5_2) this.payload;
                // The check of j and k and the clearing of j happen under the lock on i, so they
                // are not interleaved with other code that holds that lock.
                synchronized (monitor.i){
                // Runs only when both j and k are true; clearing j first means a second run does
                // nothing until j is set again.
                if (((o5_2) this.payload).j && ((o5_2) this.payload).k) {
                    ((o5_2) this.payload).j = false;
                    // Listeners are called while the lock is held; an exception from one listener
                    // is swallowed so the rest are still told false.
                    for (ForegroundListener listener : ((o5_2) this.payload).l) try {
                        listener.onForegroundChanged(false);
                    } catch (Exception e) {
                    }
                }
            }
            return;
            case 9 : /*MeasurementFrontend*/
                final MeasurementFrontend frontend;
                frontend = (MeasurementFrontend) this.payload;
                // Everything below must run on the host's worker thread.
                frontend.ensureWorkerThread();
                // The flag read here is set true after the final failed attempt below; while it is
                // true no fetch happens and only a log line is written.
                if (!((com.google.android.gms.measurement.internal.d_2)frontend.host).o().C.a()) {
                    // The counter is bumped before the limit check. A first run reads 0 and stores
                    // 1; a run that reads 5 stores 6 and gives up, so at most five fetches are
                    // tried.
                    final long attempts = ((com.google.android.gms.measurement.internal.d_2)frontend.host).o().D.a();
                    ((com.google.android.gms.measurement.internal.d_2)frontend.host).o().D.b(1 + attempts);
                    Objects.requireNonNull((com.google.android.gms.measurement.internal.d_2)frontend.host);
                    if (attempts >= 5L) {
                        ((com.google.android.gms.measurement.internal.d_2)frontend.host).e().o.c("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                        ((com.google.android.gms.measurement.internal.d_2)frontend.host).o().C.b(true);
                    } else {
                        final com.google.android.gms.measurement.internal.d_2 host = (com.google.android.gms.measurement.internal.d_2)frontend.host;
                        host.X().n();
                        com.google.android.gms.measurement.internal.d_2.m(host.u());
                        final String bundleId = host.a().t();
                        final com.google.android.gms.measurement.internal.c_2 store = host.o();
                        store.n();
                        final long now = ((com.google.android.gms.measurement.internal.d_2)store.g).t.c();
                        Pair pair;
                        // A cached id is reused only while now is before the expiry u; otherwise
                        // the expiry moves to now plus the configured cache duration for this
                        // bundle id, and the id is read again.
                        if (store.s != null && now < store.u) {
                            pair = new Pair(store.s, (Object)store.t);
                        } else {
                            store.u = now + ((com.google.android.gms.measurement.internal.d_2)store.g).m.v(bundleId, Flags.adIdCacheDuration);
                            try {
                                final AdIdClient.Info adIdInfo = AdIdClient.getInfo(((com.google.android.gms.measurement.internal.d_2)store.g).g);
                                // A null id is stored as an empty string, which the check below
                                // treats as unavailable.
                                if ((store.s = adIdInfo.id) == null) {
                                    store.s = "";
                                }
                                store.t = adIdInfo.limitTracking;
                            }
                            catch (Exception e) {
                                ((com.google.android.gms.measurement.internal.d_2)store.g).e().s.d("Unable to get advertising id", e);
                                // On failure the id becomes empty but the previous limit-tracking
                                // value in t is kept.
                                store.s = "";
                            }
                            pair = new Pair(store.s, (Object)store.t);
                        }
                        // A fetch needs the host setting checked by D() to be on, limit tracking
                        // off and a non-empty id; otherwise it is skipped with a log line.
                        if (host.m.D() && !(boolean)pair.second && !TextUtils.isEmpty((CharSequence)pair.first)) {
                            final NetworkFetcher network = host.u();
                            network.ensureInitialized();
                            // getSystemService can return null, and a SecurityException from
                            // getActiveNetworkInfo leaves the info null; both count as offline.
                            final ConnectivityManager connectivityManager = (ConnectivityManager)((com.google.android.gms.measurement.internal.d_2)network.host).g.getSystemService("connectivity");
                            NetworkInfo activeNetworkInfo = null;
                            if (connectivityManager != null) {
                                try {
                                    activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                                }
                                catch (SecurityException e) {}
                            }
                            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                                final com.google.android.gms.measurement.internal.e_2 utils = host.r();
                                ((com.google.android.gms.measurement.internal.d_2)host.a().g).m.u();
                                final String adId = (String)pair.first;
                                // The counter was already bumped, so subtracting 1 gives the
                                // number of earlier attempts: the first fetch sends retry=0.
                                final long retry = host.o().D.a() - 1L;
                                Objects.requireNonNull(utils);
                                URL bowMatchRetrieveUri = null;
                                try {
                                    com.google.android.gms.internal.ads.u5_2.e(adId);
                                    com.google.android.gms.internal.ads.u5_2.e(bundleId);
                                    String baseUriStr = String.format("https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid&sdk_version=%s&rdid=%s&bundleid=%s&retry=%s",
                                            String.format("v%s.%s", 39000L, utils.T()), adId, bundleId, retry);
                                    // The test parameter is added only when the bundle id equals
                                    // the value stored under the debug.deferred.deeplink key.
                                    if (bundleId.equals(((com.google.android.gms.measurement.internal.d_2)utils.g).m.p("debug.deferred.deeplink", ""))) {
                                        baseUriStr += "&ddl_test=1";
                                    }
                                    // If building the URL fails, the error is logged and the URL
                                    // stays null, so no request is queued, although the attempt
                                    // has already been counted.
                                    bowMatchRetrieveUri = new URL(baseUriStr);
                                }
                                catch (final MalformedURLException | IllegalArgumentException e) {
                                    ((com.google.android.gms.measurement.internal.d_2)utils.g).e().l.d("Failed to create BOW URL for Deferred Deep Link. exception", e.getMessage());
                                }
                                if (bowMatchRetrieveUri != null) {
                                    final NetworkFetcher fetcher = host.u();
                                    final DeepLinkCallback callback = new DeepLinkCallback(host);
                                    fetcher.ensureWorkerThread();
                                    fetcher.ensureInitialized();
                                    ((com.google.android.gms.measurement.internal.d_2)fetcher.host).X().A(new DeepLinkRequest(fetcher, bundleId, bowMatchRetrieveUri, callback));
                                }
                            } else {
                                host.e().o.c("Network is not available for Deferred Deep Link request. Skipping");
                            }
                        } else {
                            host.e().s.c("ADID unavailable to retrieve Deferred Deep Link. Skipping");
                        }
                    }
                }
                else {
                    ((com.google.android.gms.measurement.internal.d_2)frontend.host).e().s.c("Deferred Deep Link already retrieved. Not fetching again.");
                }
            return;
            case 10 :/*ContextTracker*/
                ContextTracker contextTracker;
                contextTracker = ((ContextTracker)this.payload);
                // Clears the tracker's pending value.
                contextTracker.pending = null;
            return;
            case 11 :/*ConnectionCallback*/
                ConnectionCallback connectionCallback;
                connectionCallback = (ConnectionCallback) this.payload;
                final RemoteServiceClient client = connectionCallback.owner;
                // The remote service reference is cleared before onDisconnected runs, so the
                // callback sees the client as already disconnected.
                client.remoteService = null;
                client.onDisconnected();
            return;
            case 12 : /*BackgroundEvent*/
                BackgroundEvent backgroundEvent;
                backgroundEvent = (BackgroundEvent) this.payload;
                final LifecycleHandler lifecycleHandler = backgroundEvent.handler;
                final long eventTime = backgroundEvent.eventTime;
                final long uptime = backgroundEvent.uptime;
                final SessionManager sessionManager = (SessionManager) lifecycleHandler.tracker;
                sessionManager.ensureWorkerThread();
                ((com.google.android.gms.measurement.internal.d_2)sessionManager.host).e().s.c("Application going to the background");
                // Stores true in the B preference only when the recordBackgroundState flag is on.
                if (((com.google.android.gms.measurement.internal.d_2)sessionManager.host).m.z(null, Flags.recordBackgroundState)) {
                    ((com.google.android.gms.measurement.internal.d_2)sessionManager.host).o().B.b(true);
                }
                final Bundle bundle = new Bundle();
                // The engagement work below runs only when m.E() returns false; otherwise the
                // event is logged with an empty bundle.
                if (!((com.google.android.gms.measurement.internal.d_2)sessionManager.host).m.E()) {
                    ((DelayedTask) sessionManager.engagement.timeoutTask).cancel();
                    if (((com.google.android.gms.measurement.internal.d_2)sessionManager.host).m.z(null, Flags.trackEngagementTime)) {
                        final EngagementTracker engagement = sessionManager.engagement;
                        final long lastTime = engagement.lastTime;
                        // Elapsed uptime since the last mark: a lastTime of 10000 and an uptime of
                        // 15000 put 5000 under _et. Moving lastTime to now makes the next interval
                        // start here.
                        engagement.lastTime = uptime;
                        bundle.putLong("_et", uptime - lastTime);
                        ContextTracker.fillBundle(((com.google.android.gms.measurement.internal.d_2)sessionManager.host).w().w(true), bundle, true);
                    } else {
                        reportEngagement = false;
                    }
                    sessionManager.engagement.recordEngagement(false, reportEngagement, uptime);
                }
                ((com.google.android.gms.measurement.internal.d_2)sessionManager.host).q().I("auto", "_ab", eventTime, bundle);
            return;
            default:
                // Only kind 13 reaches here. The null check on i and the call to b() both happen
                // under the lock on h.
                synchronized (((com.google.android.gms.tasks.b_2) this.payload).h){
                if (((com.google.android.gms.tasks.b_2) this.payload).i != null) {
                    ((com.google.android.gms.tasks.b_2) this.payload).i.b();
                }
                }
            return;
        }
    }

}
