/*
 * Carries one of many small deferred actions for ads, billing and measurement work, selected by a
 * kind code that each constructor fixes. Each constructor stores its two arguments in target and
 * payload, and run() switches on kind, casts those fields back to the types that constructor took,
 * and performs that one action. Which argument lands in which field differs between constructors,
 * so each run() branch must read the fields the way its matching constructor wrote them. Kinds 17,
 * 19 and 20 do nothing when run, and any Throwable that escapes a branch is rethrown to the caller
 * unchanged.
 */
package app.tasks;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.b0_2;
import com.google.android.gms.internal.ads.c1_2;
import com.google.android.gms.internal.ads.g3_2;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.n4_2;
import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.q5_2;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.t0_2;
import com.google.android.gms.internal.ads.x0_2;
import com.google.android.gms.internal.ads.y0_2;
import com.google.android.gms.internal.ads.z0_2;
import com.google.android.gms.internal.ads.zzasz;
import com.google.android.gms.internal.ads.zzedb;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import measurementcore.ConsentFeature;
import measurementcore.ResultCallback;

import adsruntime.AdsServices;

import measurementtasks.DefaultEventParamsTask;

import measurement.AppMetadata;
import measurement.ConditionalProperty;
import measurement.ConsentSettings;
import measurement.MeasurementConnection;
import measurement.MeasurementController;
import measurement.MeasurementFlags;
import measurement.MeasurementManager;
import measurement.MeasurementService;
import measurement.MeasurementServiceClient;
import measurement.MeasurementServiceStub;
import measurement.ScreenInfo;

import app.ads.support.ResultListener;
import billinglog.BillingLog;
import adslog.AdsLogger;
import tuples.IntPair;
import services.ServiceHandle;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeSet;

import org.json.JSONObject;

import ads.bridge.EventDispatcher;
import ads.bridge.MessageRelay;
import ads.bridge.SurfaceClient;
import ads.bridge.DispatchedEvent;
import ads.bridge.ClickDelegate;
import ads.bridge.VideoPlayerAdapter;
import ads.bridge.EventEmitter;
import ads.bridge.AdRequestInfo;
import ads.bridge.MessageForwarder;
import ads.bridge.AdMediationBridge;
import ads.bridge.ListeningExecutor;
import ads.bridge.PlaybackListener;
import ads.bridge.CallbackHolder;
import ads.bridge.FlagDefinitions;
import ads.bridge.ActiveViewUpdater;
import ads.bridge.JsEventSink;
import ads.bridge.AdapterRegistry;
import ads.bridge.WrappedExecutor;
import ads.bridge.GcacheClickHandler;
import ads.bridge.AdExecutors;
import ads.bridge.SignalSource;
import ads.bridge.AdFlags;

public final class TaskRunnable implements Runnable {
    /**
     * Set once by the constructor and read only by run() to pick a branch. The constructors use
     * values 0 to 30, with 17 shared by two of them.
     */
    public final int kind;
    /**
     * Holds one constructor argument, cast back in run(). Which argument lands here depends on the
     * kind: kind 0 puts the exception here, but kind 3 puts the stream here.
     */
    public final Object target;
    /**
     * Holds the other constructor argument. Kind 30 always leaves it null, and kind 24 accepts a
     * null Bundle here as a request to clear the stored defaults.
     */
    public final Object payload;

    /**
     * Kind 0 puts the client in payload and the exception in target, the reverse of the argument
     * order.
     */
    public TaskRunnable(PurchaseClient purchaseClient, Exception exception) {
        this.kind = 0;
        this.payload = purchaseClient;
        this.target = exception;
    }

    /**
     * Kind 1 fills in the user-agent string on the first argument and wakes any threads waiting on
     * its d monitor.
     */
    public TaskRunnable(com.google.android.gms.ads.internal.util.g_2 webView, Context context) {
        this.kind = 1;
        this.payload = webView;
        this.target = context;
    }

    public TaskRunnable(zzasz activity, AdOverlayInfoParcel overlay) {
        this.kind = 2;
        this.payload = activity;
        this.target = overlay;
    }

    /**
     * Kind 3 writes the buffer to the stream and then closes it, so the stream can't be reused
     * after this task runs.
     */
    public TaskRunnable(OutputStream stream, byte[] buffer) {
        this.kind = 3;
        this.target = stream;
        this.payload = buffer;
    }

    public TaskRunnable(VideoPlayerAdapter player, String metadata) {
        this.kind = 4;
        this.target = player;
        this.payload = metadata;
    }

    public TaskRunnable(JsEventSink sink, Map gcacheInfo) {
        this.kind = 5;
        this.target = sink;
        this.payload = gcacheInfo;
    }

    public TaskRunnable(GcacheClickHandler gcacheAd, String payload) {
        this.kind = 6;
        this.target = gcacheAd;
        this.payload = payload;
    }

    /**
     * Kind 7 doesn't run the Runnable itself. It hands the Runnable, with its parent, to the
     * background executor.
     */
    public TaskRunnable(c1_2 parent, Runnable runnable) {
        this.kind = 7;
        this.target = parent;
        this.payload = runnable;
    }

    public TaskRunnable(ActiveViewUpdater activityView, JSONObject updateRequest) {
        this.kind = 8;
        this.target = activityView;
        this.payload = updateRequest;
    }

    public TaskRunnable(EventEmitter events, Object event) {
        this.kind = 9;
        this.target = events;
        this.payload = event;
    }

    public TaskRunnable(EventDispatcher events, DispatchedEvent event) {
        this.kind = 10;
        this.target = events;
        this.payload = event;
    }

    public TaskRunnable(MessageForwarder heartbeat, String message) {
        this.kind = 11;
        this.target = heartbeat;
        this.payload = message;
    }

    /**
     * Kind 12 submits the handler to the signal source's own executor instead of running it here.
     */
    public TaskRunnable(SignalSource signal, p0_2 handler) {
        this.kind = 12;
        this.target = signal;
        this.payload = handler;
    }

    public TaskRunnable(CallbackHolder callback, AdRequestInfo request) {
        this.kind = 13;
        this.target = callback;
        this.payload = request;
    }

    public TaskRunnable(MessageRelay cookie, String message) {
        this.kind = 14;
        this.target = cookie;
        this.payload = message;
    }

    public TaskRunnable(WebView webView, String config) {
        this.kind = 15;
        this.target = webView;
        this.payload = config;
    }

    public TaskRunnable(n4_2 settings, zzedb context) {
        this.kind = 16;
        this.payload = settings;
        this.target = context;
    }

    /**
     * Kind 18 puts the registry in payload and the bridge in target. Run() clears the bridge's
     * pending load and releases every registry entry.
     */
    public TaskRunnable(AdapterRegistry adapter, AdMediationBridge listener) {
        this.kind = 18;
        this.payload = adapter;
        this.target = listener;
    }

    /**
     * Kind 23 applies the consent settings found in the metadata, after the stub's manager has
     * been initialised.
     */
    public TaskRunnable(MeasurementServiceStub settings, AppMetadata config) {
        this.kind = 23;
        this.payload = settings;
        this.target = config;
    }

    /**
     * Kind 17 has an empty branch in run(), so this task only holds the handle and the string.
     */
    public TaskRunnable(ServiceHandle service, String param) {
        this.kind = 17;
        this.payload = service;
        this.target = param;
    }

    /** Kind 30 runs the scheduled task's work. */
    public TaskRunnable(app.ads.support.SchedulableTask task) {
        this.kind = 30;
        this.payload = null;
        this.target = task;
    }

    /** ads.bridge.TaskDispatcher's named task; it shares kind 17, so run() does nothing for it. */
    public TaskRunnable(ads.bridge.TaskDispatcher dispatcher, String name) {
        this.kind = 17;
        this.payload = dispatcher;
        this.target = name;
    }

    /**
     * Kind 19, like kind 20 below, reaches an empty branch in run(); the arguments are only held.
     */
    public TaskRunnable(SurfaceClient events, PlaybackListener listener) {
        this.kind = 19;
        this.payload = events;
        this.target = listener;
    }

    public TaskRunnable(SurfaceClient video, Surface surface) {
        this.kind = 20;
        this.payload = video;
        this.target = surface;
    }

    public TaskRunnable(q5_2 settings, View context) {
        this.kind = 21;
        this.payload = settings;
        this.target = context;
    }

    /**
     * Kind 22 either sets or clears the conditional property, depending on whether its value is
     * null.
     */
    public TaskRunnable(MeasurementServiceStub configuration, ConditionalProperty settings) {
        this.kind = 22;
        this.payload = configuration;
        this.target = settings;
    }

    /**
     * Kind 24 treats a null Bundle as a request to clear the stored default event parameters.
     * Otherwise it merges the Bundle's entries into those defaults.
     */
    public TaskRunnable(MeasurementController service, Bundle store) {
        this.kind = 24;
        this.target = service;
        this.payload = store;
    }

    /**
     * Kind 29 has no case of its own in run() and is handled by the default branch.
     */
    public TaskRunnable(AppMeasurementDynamiteService context, ResultCallback finishActionWrapper) {
        this.kind = 29;
        this.payload = context;
        this.target = finishActionWrapper;
    }

    public TaskRunnable(MeasurementController callback, Boolean flag) {
        this.kind = 25;
        this.payload = callback;
        this.target = flag;
    }

    /**
     * Kind 26 accepts a null ScreenInfo, which run() sends as instance id 0 with a null name and a
     * null class.
     */
    public TaskRunnable(MeasurementServiceClient client, ScreenInfo screenNameCallback) {
        this.kind = 26;
        this.payload = client;
        this.target = screenNameCallback;
    }

    /**
     * Kind 27 installs the handler as the client's service once the connection completes.
     */
    public TaskRunnable(MeasurementConnection context, MeasurementService handler) {
        this.kind = 27;
        this.payload = context;
        this.target = handler;
    }

    /**
     * Kind 28 appends the runnable to the manager's pending list instead of running it directly.
     */
    public TaskRunnable(MeasurementManager callback, Runnable runnable) {
        this.kind = 28;
        this.target = callback;
        this.payload = runnable;
    }

    @Override
    public final void run() {
        // Every branch returns from inside the switch. The catch only rethrows, so any Throwable
        // from a branch reaches the caller unchanged.
        try {
            String userAgent;
            com.google.android.gms.ads.internal.util.g_2 webView;
            switch (kind) {
                case 0:
                    // No listener method is called in this branch. Its only check is the
                    // requireNonNull below, which throws NullPointerException when the client has
                    // no listener. The capacity is the exception's string length plus 32.
                    int capacity = String.valueOf((Exception) target).length() + 32;
                    new StringBuilder(capacity);
                    int logLevel = BillingLog.level;
                    ResultListener purchaseListener = (ResultListener) ((PurchaseClient) payload).listener;
                    com.android.billingclient.api.c_2 billingResult = com.android.billingclient.api.h_2.k;
                    Objects.requireNonNull(purchaseListener);
                    return;
                case 1:
                    webView = (com.google.android.gms.ads.internal.util.g_2) this.payload;
                    Context context = (Context) this.target;
                    // The value in e is written and notifyAll is called while the d monitor is
                    // held. This lets a thread waiting on that monitor see the new value once it
                    // wakes. Calling notifyAll without holding the lock would throw
                    // IllegalMonitorStateException.
                    synchronized (webView.d) {
                        try {
                            // A WebView is created only to read its default user-agent string. Any
                            // Throwable from that falls back to the value returned by the static
                            // H().
                            userAgent = new WebView(context).getSettings().getUserAgentString();
                        } catch (Throwable th) {
                            userAgent = com.google.android.gms.ads.internal.util.g_2.H();
                        }
                        webView.e = userAgent;
                        webView.d.notifyAll();
                    }
                    return;
                case 2:
                    y0_2 overlayManager = AdsServices.instance.overlayManager;
                    // Passes the zzasz's a field, the overlay parcel and true to the static
                    // y0_2.b.
                    y0_2.b(((zzasz) payload).a, (AdOverlayInfoParcel) target, true);
                    return;
                case 3:
                    // Writes the buffer length followed by the bytes, then closes the stream.
                    OutputStream outputStream = (OutputStream) target;
                    byte[] data = (byte[]) payload;
                    DataOutputStream dataOutputStream = null;
                    try {
                        try {
                            dataOutputStream = new DataOutputStream(outputStream);
                            // The length goes first as a four-byte big-endian int, so a reader can
                            // size its buffer before reading. For example, a 3-byte array becomes
                            // 7 bytes on the stream.
                            dataOutputStream.writeInt(data.length);
                            dataOutputStream.write(data);
                            try {
                                // Closing the DataOutputStream also closes the stream it wraps. A
                                // failure while closing is ignored, and the task still ends
                                // normally.
                                dataOutputStream.close();
                                return;
                            } catch (IOException e) {
                                return;
                            }
                        } catch (IOException e2) {
                            // A write failure is reported under the tag below rather than thrown,
                            // and the streams are still closed afterwards.
                            l0_2 tracker = AdsServices.instance.exceptionTracker;
                            b0_2.b(tracker.e, tracker.f).a(e2, "LargeParcelTeleporter.pipeData.1");
                            // When the wrapper exists, closing it also closes the wrapped stream.
                            // The raw stream is closed directly only if the wrapper was never
                            // built.
                            if (dataOutputStream != null) {
                                try {
                                    dataOutputStream.close();
                                    return;
                                } catch (IOException e3) {
                                    return;
                                }
                            }
                            if (outputStream != null) {
                                try {
                                    outputStream.close();
                                    return;
                                } catch (IOException e4) {
                                    return;
                                }
                            }
                            return;
                        }
                    } catch (Throwable failure) {
                        if (dataOutputStream != null) {
                            try {
                                dataOutputStream.close();
                                throw failure;
                            } catch (IOException e5) {
                                throw failure;
                            }
                        } else if (outputStream == null) {
                            throw failure;
                        } else {
                            try {
                                outputStream.close();
                                throw failure;
                            } catch (IOException e6) {
                                throw failure;
                            }
                        }
                    }
                case 4:
                    VideoPlayerAdapter playerAdapter = (VideoPlayerAdapter) target;
                    String extra = (String) payload;
                    s0_2 playerListener = playerAdapter.eventListener;
                    // With no listener set, the error string is dropped. With a listener, it is
                    // reported under the fixed event name exception.
                    if (playerListener != null) {
                        ((t0_2) playerListener).c("exception", "what", "ExoPlayerAdapter exception", "extra", extra);
                        return;
                    }
                    return;
                case 5:
                    ((JsEventSink) target).sendEvent("onGcacheInfoEvent", (Map) payload);
                    return;
                case 6:
                    GcacheClickHandler clickHandler = (GcacheClickHandler) target;
                    String url = (String) payload;
                    ClickDelegate clickDelegate = clickHandler.delegate;
                    // Uri.parse doesn't validate its input, so a malformed URL still yields a Uri
                    // here.
                    Uri uri = Uri.parse(url);
                    Object adView = clickDelegate.adView;
                    // The ad view is cast to z0_2 and its s field is read. When s is null, the
                    // click is dropped.
                    x0_2 urlHandler = ((z0_2) adView).s;
                    if (urlHandler != null) {
                        urlHandler.a(uri);
                        return;
                    }
                    return;
                case 7:
                    c1_2 parent = (c1_2) target;
                    Runnable runnable = (Runnable) payload;
                    ListeningExecutor backgroundExecutor = AdExecutors.background;
                    // The runnable is wrapped with its parent and executed on the executor inside
                    // AdExecutors.background. It therefore runs there, not on the thread running
                    // this task.
                    DelegatedTask task = new DelegatedTask(parent, runnable);
                    ((WrappedExecutor) backgroundExecutor).executor.execute(task);
                    return;
                case 8:
                    ActiveViewUpdater updater = (ActiveViewUpdater) target;
                    JSONObject update = (JSONObject) payload;
                    // Sends the JSON as the AFMA_updateActiveView message through the updater's
                    // messenger.
                    updater.messenger.sendMessage("AFMA_updateActiveView", update);
                    return;
                case 9:
                    EventEmitter emitter = (EventEmitter) target;
                    Object event = payload;
                    // Any Throwable from emit is reported under EventEmitter.notify and its stack
                    // trace is logged, instead of escaping run().
                    try {
                        emitter.emit(event);
                        return;
                    } catch (Throwable notifyError) {
                        AdsServices.instance.exceptionTracker.e(notifyError, "EventEmitter.notify");
                        AdsLogger.logStackTrace();
                        return;
                    }
                case 10:
                    ((EventDispatcher) target).dispatch((DispatchedEvent) payload);
                    return;
                case 11:
                    ((MessageForwarder) target).receiver.accept((String) payload);
                    return;
                case 12:
                    SignalSource source = (SignalSource) target;
                    p0_2 handler = (p0_2) payload;
                    // Like kind 7, the handler is wrapped in a DelegatedTask, but here it runs on
                    // the signal source's own executor.
                    source.executor.execute(new DelegatedTask(source, handler));
                    return;
                case 13:
                    ((g3_2) ((CallbackHolder) target).callback).d.s((AdRequestInfo) payload);
                    return;
                case 14:
                    ((MessageRelay) target).sink.accept((String) payload);
                    return;
                case 15:
                    ((WebView) target).loadUrl((String) payload);
                    return;
                case 16:
                    n4_2.r((n4_2) payload, (zzedb) target);
                    return;
                case 17:
                    return;
                case 18:
                    // Drops the pending load, then releases every registered entry.
                    AdMediationBridge bridge = (AdMediationBridge) target;
                    if (bridge.pendingLoad != null) {
                        bridge.pendingLoad = null;
                    }
                    // The size is read once before the loop, and entries are visited by index from
                    // 0 to size minus 1.
                    int size = ((AdapterRegistry) payload).entries.size();
                    for (int i = 0; i < size; i++) {
                        ((AdapterRegistry) payload).entries.valueAt(i).release();
                    }
                    return;
                case 19:
                case 20:
                    // Nothing to do for these kinds.
                    return;
                case 21:
                    q5_2 fetchTask = (q5_2) payload;
                    View view = (View) target;
                    Objects.requireNonNull(fetchTask);
                    try {
                        // The content object is built from the task's fields before the view is
                        // inspected.
                        n5_2 content = new n5_2(fetchTask.l, fetchTask.m, fetchTask.n, fetchTask.o, fetchTask.p, fetchTask.q, fetchTask.r, fetchTask.u);
                        Context appContext = AdsServices.instance.contextProvider.getContext();
                        // The tag check runs only when an application context exists and s is
                        // non-empty. A view is skipped when its tag, under the id named by the
                        // viewTagIdName flag, equals s.
                        if (appContext != null && !TextUtils.isEmpty(fetchTask.s)) {
                            String tagIdName = AdFlags.instance.store.get(FlagDefinitions.viewTagIdName);
                            // getIdentifier returns 0 when the app's package has no id of that
                            // name.
                            String viewTag = (String) view.getTag(appContext.getResources().getIdentifier(tagIdName, "id", appContext.getPackageName()));
                            if (viewTag != null && viewTag.equals(fetchTask.s)) {
                                return;
                            }
                        }
                        // Example of how the counts decide the outcome: with (0, 0) nothing is
                        // queued. With (3, 0) and a nonzero k, the content is queued only if the
                        // list doesn't already hold an equal item. With (0, 2), it is queued
                        // without that check.
                        IntPair counts = fetchTask.a(view, content);
                        content.b();
                        if (counts.first == 0 && counts.second == 0) {
                            return;
                        }
                        if (counts.second == 0 && content.k == 0) {
                            return;
                        }
                        if (counts.second == 0) {
                            // Skip content that is already queued.
                            com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2 queue = fetchTask.j;
                            boolean alreadyQueued = false;
                            // The list is read while holding the lock in queue.h, so code holding
                            // the same lock can't change it during contains. contains compares
                            // items with equals.
                            synchronized (queue.h) {
                                if (((List) queue.i).contains(content)) {
                                    alreadyQueued = true;
                                }
                            }
                            if (alreadyQueued) {
                                return;
                            }
                        }
                        // Only the path with a zero second count checks for duplicates. A nonzero
                        // second count queues the content even if an equal item is already
                        // present.
                        fetchTask.j.g(content);
                        return;
                    } catch (Exception e7) {
                        l0_2 fetchTracker = AdsServices.instance.exceptionTracker;
                        b0_2.b(fetchTracker.e, fetchTracker.f).a(e7, "ContentFetchTask.fetchContent");
                        return;
                    }
                case 22:
                    ((MeasurementServiceStub) payload).manager.ensureInitialized();
                    // A null property value means clear, and any other value means set. Both paths
                    // need the package's app metadata, and both do nothing when findAppMetadata
                    // returns null.
                    if (((ConditionalProperty) target).property.getValue() == null) {
                        MeasurementManager manager = ((MeasurementServiceStub) payload).manager;
                        ConditionalProperty property = (ConditionalProperty) target;
                        Objects.requireNonNull(manager);
                        AppMetadata app = manager.findAppMetadata(property.packageName);
                        if (app != null) {
                            manager.handleClearedProperty(property, app);
                            return;
                        }
                        return;
                    }
                    MeasurementManager manager2 = ((MeasurementServiceStub) payload).manager;
                    ConditionalProperty property2 = (ConditionalProperty) target;
                    Objects.requireNonNull(manager2);
                    AppMetadata app2 = manager2.findAppMetadata(property2.packageName);
                    if (app2 != null) {
                        manager2.handleSetProperty(property2, app2);
                        return;
                    }
                    return;
                case 23:
                    ((MeasurementServiceStub) payload).manager.ensureInitialized();
                    MeasurementManager consentManager = ((MeasurementServiceStub) payload).manager;
                    AppMetadata appMetadata = (AppMetadata) target;
                    Objects.requireNonNull(consentManager);
                    ConsentFeature.ensureLoaded();
                    // The consent path runs only when the consentFlag check passes. Otherwise the
                    // task does nothing beyond initialisation.
                    if (consentManager.runtime.m.z(null, MeasurementFlags.consentFlag)) {
                        consentManager.runtime.X().n();
                        consentManager.verifyThread();
                        com.google.android.gms.internal.ads.u5_2.e(appMetadata.packageName);
                        ConsentSettings consent = ConsentSettings.parse(appMetadata.consentSettings);
                        // The stored consent is read before setConsent overwrites it, so
                        // needsUpdate compares the new settings with the previous ones. Reading it
                        // after setConsent would compare the new value with itself.
                        ConsentSettings storedConsent = consentManager.getConsent(appMetadata.packageName);
                        consentManager.runtime.e().t.e("Setting consent, package, consent", appMetadata.packageName, consent);
                        consentManager.setConsent(appMetadata.packageName, consent);
                        if (consent.needsUpdate(storedConsent)) {
                            // The app is updated only when needsUpdate reports a change from the
                            // stored settings.
                            consentManager.updateApp(appMetadata);
                            return;
                        }
                        return;
                    }
                    return;
                case 24:
                    MeasurementController controller = (MeasurementController) target;
                    Bundle params = (Bundle) payload;
                    // A null Bundle stores an empty Bundle, which clears all defaults, and skips
                    // the service call below.
                    if (params == null) {
                        ((com.google.android.gms.measurement.internal.d_2) controller.runtime).o().H.b(new Bundle());
                        return;
                    }
                    // The merge starts from the defaults already stored, so any key that params
                    // doesn't mention is kept.
                    Bundle defaults = ((com.google.android.gms.measurement.internal.d_2) controller.runtime).o().H.a();
                    for (String key : params.keySet()) {
                        Object value = params.get(key);
                        // Only String, Long and Double values, or null, get past this check. Any
                        // other type is logged and skipped, and when x0 returns true for the
                        // value, code 27 is passed along with the error listener.
                        if (value != null && !(value instanceof String) && !(value instanceof Long) && !(value instanceof Double)) {
                            if (((com.google.android.gms.measurement.internal.d_2) controller.runtime).r().x0(value)) {
                                ((com.google.android.gms.measurement.internal.d_2) controller.runtime).r().H(controller.errorListener, null, 27, null, null, 0);
                            }
                            ((com.google.android.gms.measurement.internal.d_2) controller.runtime).e().q.e("Invalid default event parameter type. Name, value", key, value);
                        } else if (com.google.android.gms.measurement.internal.e_2.M(key)) {
                            ((com.google.android.gms.measurement.internal.d_2) controller.runtime).e().q.d("Invalid default event parameter name. Name", key);
                        } else if (value == null) {
                            // A null value removes the key, but only after the name check. So a
                            // key whose name is rejected stays in the defaults even when its value
                            // is null.
                            defaults.remove(key);
                        } else {
                            com.google.android.gms.measurement.internal.e_2 utils = ((com.google.android.gms.measurement.internal.d_2) controller.runtime).r();
                            Objects.requireNonNull((com.google.android.gms.measurement.internal.d_2) controller.runtime);
                            // The value is stored only when y0, given the label param, the key,
                            // 100 and the value, returns true. Otherwise the key is left out of
                            // the defaults.
                            if (utils.y0("param", key, 100, value)) {
                                ((com.google.android.gms.measurement.internal.d_2) controller.runtime).r().G(defaults, key, value);
                            }
                        }
                    }
                    ((com.google.android.gms.measurement.internal.d_2) controller.runtime).r();
                    // The limit comes from the runtime's m.q(). If the merged defaults exceed it,
                    // the extra keys are dropped.
                    int maxParams = ((com.google.android.gms.measurement.internal.d_2) controller.runtime).m.q();
                    if (defaults.size() > maxParams) {
                        // Keep only the first parameters in sorted key order.
                        int count = 0;
                        // Iterating a sorted copy lets keys be removed from defaults without
                        // disturbing the iteration. For example, with a limit of 2 and keys c, a
                        // and b, the order is a, b, c, so c is removed and code 26 is reported.
                        Iterator it = new TreeSet(defaults.keySet()).iterator();
                        while (it.hasNext()) {
                            String name = (String) it.next();
                            count++;
                            if (count > maxParams) {
                                defaults.remove(name);
                            }
                        }
                        ((com.google.android.gms.measurement.internal.d_2) controller.runtime).r().H(controller.errorListener, null, 26, null, null, 0);
                        ((com.google.android.gms.measurement.internal.d_2) controller.runtime).e().q.c("Too many default event parameters set. Discarding beyond event parameter limit");
                    }
                    ((com.google.android.gms.measurement.internal.d_2) controller.runtime).o().H.b(defaults);
                    MeasurementServiceClient client = ((com.google.android.gms.measurement.internal.d_2) controller.runtime).x();
                    // The worker-thread and initialisation checks run before
                    // createAppMetadata(false). The final defaults are stored locally first and
                    // then sent to the service in a DefaultEventParamsTask.
                    client.checkOnWorkerThread();
                    client.checkInitialized();
                    AppMetadata metadata = client.createAppMetadata(false);
                    client.runOnService(new DefaultEventParamsTask(client, metadata, defaults));
                    return;
                case 25:
                    ((MeasurementController) payload).applyEnabledState((Boolean) target, true);
                    return;
                case 26:
                    MeasurementServiceClient screenClient = (MeasurementServiceClient) payload;
                    MeasurementService screenService = screenClient.service;
                    // Without a bound service, the screen update is logged as failed and dropped,
                    // not queued.
                    if (screenService == null) {
                        ((com.google.android.gms.measurement.internal.d_2) screenClient.runtime).e().l.c("Failed to send current screen to service");
                        return;
                    }
                    try {
                        ScreenInfo screen = (ScreenInfo) target;
                        // A null ScreenInfo is sent as instance id 0 with a null name and a null
                        // class, together with the app's package name.
                        if (screen == null) {
                            screenService.setCurrentScreen(0L, null, null, ((com.google.android.gms.measurement.internal.d_2) ((MeasurementServiceClient) payload).runtime).g.getPackageName());
                        } else {
                            screenService.setCurrentScreen(screen.instanceId, screen.name, screen.className, ((com.google.android.gms.measurement.internal.d_2) ((MeasurementServiceClient) payload).runtime).g.getPackageName());
                        }
                        ((MeasurementServiceClient) payload).markActive();
                        return;
                    } catch (RemoteException e8) {
                        ((com.google.android.gms.measurement.internal.d_2) ((MeasurementServiceClient) payload).runtime).e().l.d("Failed to send current screen to the service", e8);
                        return;
                    }
                case 27:
                    MeasurementConnection connection = (MeasurementConnection) payload;
                    MeasurementService connectedService = (MeasurementService) target;
                    // Clearing connecting and installing the service both happen under the
                    // connection's lock, so any code synchronizing on the connection sees them
                    // together.
                    synchronized (connection) {
                        connection.connecting = false;
                        // If the client already reports that it is connected, the new service is
                        // ignored and nothing is flushed.
                        if (!connection.client.isConnected()) {
                            ((com.google.android.gms.measurement.internal.d_2) connection.client.runtime).e().t.c("Connected to service");
                            MeasurementServiceClient connectedClient = connection.client;
                            connectedClient.checkOnWorkerThread();
                            // A null service throws NullPointerException with the message null
                            // reference, before the client is changed.
                            Objects.requireNonNull(connectedService, "null reference");
                            connectedClient.service = connectedService;
                            connectedClient.markActive();
                            // flushPending runs last, after the service has been set and marked
                            // active.
                            connection.client.flushPending();
                        }
                    }
                    return;
                case 28:
                    MeasurementManager taskManager = (MeasurementManager) target;
                    Runnable pendingTask = (Runnable) payload;
                    // The manager is initialised and the X().n() call is made before the pending
                    // list is touched.
                    taskManager.ensureInitialized();
                    ((MeasurementManager) target).runtime.X().n();
                    // The list is created on first use. The task is then appended to the end, and
                    // runPendingTasks is called.
                    if (((MeasurementManager) target).pendingTasks == null) {
                        ((MeasurementManager) target).pendingTasks = new ArrayList();
                    }
                    ((MeasurementManager) target).pendingTasks.add(pendingTask);
                    ((MeasurementManager) target).runPendingTasks();
                    return;
                case 30:
                    ((app.ads.support.SchedulableTask) target).performWork();
                    return;
                default:
                    ((AppMeasurementDynamiteService) payload).g.r().b0((ResultCallback) target, ((AppMeasurementDynamiteService) payload).g.g());
                    return;
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }
}
