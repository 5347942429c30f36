/*
 * Packs many small callbacks into one class: each constructor fixes kind and fills the untyped
 * first and second fields, and each interface method casts those fields to the types its kind
 * expects. A method called on an instance of another kind fails with a ClassCastException or works
 * on the wrong objects. Where two kinds share one interface, the method switches on kind, as with
 * the kind 8 rewarded and kind 9 native adapter callbacks. The int constructor gives either a
 * future with a counter, used by addListener, reportFailure and count, or, for kind 18, a map with
 * a reference queue.
 */
package ads.bridge;

import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Handler;
import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.zzal;
import com.google.android.gms.internal.ads.zzaot;
import com.garvira.fastvpn.R;

import app.ads.support.ResultListener;
import app.holder.ObjectHolder;
import billing.PurchaseUpdateHandler;
import app.tasks.TaskResult;
import billing.PurchaseCallback;
import customevent.CustomEventCallback;
import encoding.DataEncoder;
import errors.AdFailure;
import futures.ListenerRunnable;
import legacy.LegacyCallback;
import logging.AdLog;
import mediation.NativeAdMapper;
import mediation.RewardedAdInstance;
import reports.ReportSerializer;
import scheduling.WorkScheduler;
import sync.SyncGuard;
import transport.TransportTarget;

import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

@Deprecated
public class DispatchHolder<T> implements LegacyCallback, SyncGuard.Section, RequestErrorListener, SuccessListener,
        FailureListener, com.google.android.gms.ads.mediation.b_2, BinderTask, RequestFactory,
        com.google.android.gms.internal.ads.s4_2, ResultCallback {
    // Selects which of the behaviours below this instance carries.
    public final int kind;
    /**
     * Contents depend on kind; each constructor records which types go here, and the methods for
     * that kind cast them back.
     */
    public final Object first;
    /**
     * Like first, its type is set by the constructor that fixed kind; kinds 6 and 8 store their
     * arguments here in reverse order.
     */
    public final Object second;
    public Object host;

    public DispatchHolder(int kind) {
        this.kind = kind;
        // Every kind except 18 gets a p0_2 future with a SettlementListener attached through the
        // shared executor, plus a counter that starts at zero and is read by count().
        if (kind != 18) {
            com.google.android.gms.internal.ads.p0_2 future = new com.google.android.gms.internal.ads.p0_2<>();
            first = future;
            second = new AtomicInteger(0);
            SettlementListener listener = new SettlementListener(this);
            AdExecutor executor = AdExecutors.shared;
            future.b(new ListenerRunnable(future, listener), executor);
            return;
        }
        // Kind 18 gets a concurrent map with initial capacity 16, load factor 0.75 and concurrency
        // level 10, plus a reference queue.
        first = new ConcurrentHashMap<>(16, 0.75F, 10);
        second = new ReferenceQueue<>();
    }

    /**
     * Builds a kind 16 holder around a SplitStrategy for the pattern; split and iterate then work
     * from it.
     */
    public static DispatchHolder on(CharPattern pattern) {
        return new DispatchHolder<>(new SplitStrategy(pattern), null);
    }

    /**
     * Kind 5 only: resolves the name among string resources of the package saved by the Context
     * constructor, and Resources.getIdentifier returns 0 when no such resource exists, giving
     * null.
     */
    @RecentlyNullable
    public String getString(@RecentlyNonNull String name) {
        int identifier = ((Resources) this.first).getIdentifier(name, "string", (String) this.second);
        if (identifier == 0) {
            return null;
        }
        return ((Resources) this.first).getString(identifier);
    }

    @Override
    public void onSuccess(Object r) {
        EngineResult engineResult = (EngineResult) r;
        synchronized (((com.google.android.gms.internal.ads.s_2) this.second).a) {
            Object state = this.second;
            ((com.google.android.gms.internal.ads.s_2) state).g = 0;
            if (((com.google.android.gms.internal.ads.s_2) state).f != null
                    && (EngineHandle) this.first != ((com.google.android.gms.internal.ads.s_2) state).f) {
                AdLog.trace();
                ((com.google.android.gms.internal.ads.s_2) this.second).f.close();
            }
            ((com.google.android.gms.internal.ads.s_2) this.second).f = (EngineHandle) this.first;
        }
    }

    @Override
    public void onError(zzal error) {
        String adUnitIdentity = (String) this.first;
        String adError = error.toString();
        int length = String.valueOf(adUnitIdentity).length();
        int length1 = String.valueOf(adError).length();
        new StringBuilder(length + 21 + length1);
        ((ResultListener) this.second).onResult(null);
    }

    /**
     * Kind 19: a non-null exception fails the TaskResult, otherwise the stored app info becomes
     * its value.
     */
    public void onComplete(Exception exception) {
        TaskResult applicationInfoResponse = (TaskResult) this.first;
        com.google.firebase.crashlytics.internal.common.a_2 applicationInfo =
                (com.google.firebase.crashlytics.internal.common.a_2) this.second;
        DataEncoder appInfo = ReportSerializer.ENCODER;
        if (exception != null)
            applicationInfoResponse.setError(exception);
        else
            applicationInfoResponse.setValue(applicationInfo);
    }

    @Override
    public Object f(Object object) {
        switch (this.kind) {
            case 8:
                {
                    RewardedAdInstance rewardedAd = (RewardedAdInstance) object;
                    try {
                        ((RewardedAdapterWrapper) this.second).rewardedAd = rewardedAd;
                        ((AdapterListener) this.first).onAdLoaded();
                    } catch (RemoteException e) {
                    }
                    return new RewardedCallbackImpl((AdapterListener) this.first);
                }
            default:
                {
                    NativeAdMapper mapper = (NativeAdMapper) object;
                    NativeCallbackImpl callback = null;
                    if (mapper == null) {
                        try {
                            ((NativeListener) this.first).onRenderFailure("Adapter returned null.");
                        } catch (RemoteException e) {
                        }
                    } else {
                        try {
                            ((NativeListener) this.first).onMapperReady(new NativeMapperWrapper(mapper));
                        } catch (RemoteException e2) {
                        }
                        callback = new NativeCallbackImpl((AdapterListener) this.second);
                    }
                    return callback;
                }
        }
    }

    @Override
    public void g(Object obj) {
        ((com.google.android.gms.internal.ads.w0_2) obj).E0((String) this.first, (AdEventData) this.second);
    }

    @Override
    public void attach(RemoteAdService service) {
        Context context = (Context) this.first;
        String name = (String) this.second;
        service.register(new ObjectHolder<>(context), name, context.getPackageName());
    }

    @Override
    public void i(AdFailure adEvent) {
        switch (this.kind) {
            case 8:
                try {
                    String adUnitIdentity = ((RewardedAdapterWrapper) this.second).adapter.getClass().getCanonicalName();
                    adEvent.getCode();
                    String adUnitId = (String) adEvent.message;
                    String message = (String) adEvent.domain;
                    int capacity = String.valueOf(adUnitIdentity).length() + 87 + String.valueOf(adUnitId).length()
                            + String.valueOf(message).length();
                    new StringBuilder(capacity);
                    ((AdapterListener) this.first).onAdFailedToLoad(adEvent.toParcel());
                    ((AdapterListener) this.first).onAdFailedWithMessage(adEvent.getCode(), (String) adEvent.message);
                    ((AdapterListener) this.first).onAdFailedWithCode(adEvent.getCode());
                } catch (RemoteException ignored) { }
                return;
            default:
                try {
                    ((NativeListener) this.first).onAdFailedToLoad(adEvent.toParcel());
                } catch (RemoteException ignored) { }
                return;
        }
    }

    @Override
    public Object resolve() {
        WorkScheduler scheduler = (WorkScheduler) this.first;
        TransportTarget target = (TransportTarget) this.second;
        return scheduler.eventStore.loadEvents(target);
    }

    @Override
    public void k(String str) {
        switch (this.kind) {
            case 8:
                i(new AdFailure(0, str, "undefined"));
                return;
            default:
                i(new AdFailure(0, str, "undefined"));
                return;
        }
    }

    /**
     * Rejects null input at once; the returned Iterable splits lazily each time it is iterated.
     */
    public Iterable<String> split(final CharSequence charSequence) {
        Objects.requireNonNull(charSequence);
        return new SplitIterable(this, charSequence);
    }

    /**
     * Kind 17: posts the size change onto the handler so that the listener gets it on the
     * handler's thread.
     */
    public void postFrameChange(final int width, final int height, final int rotation, final float pixelRatio) {
        ((Handler) this.first).post(new VideoSizeTask(this, width, height, rotation, pixelRatio));
    }

    @Deprecated
    public void addListener(SuccessListener<T> listener, FailureListener failureListener) {
        com.google.android.gms.internal.ads.p0_2 future = (com.google.android.gms.internal.ads.p0_2) this.first;
        com.google.android.gms.internal.ads.q1_2 callback =
                new com.google.android.gms.internal.ads.q1_2(listener, failureListener);
        AdExecutor executor = AdExecutors.shared;
        ListenerRunnable runnable = new ListenerRunnable(future, callback);
        future.g.b(runnable, executor);
    }

    /**
     * Kind 16: the SplitStrategy kept in second drives the iterator over the given text.
     */
    public Iterator<String> iterate(final CharSequence charSequence) {
        SplitStrategy strategy = (SplitStrategy) this.second;
        return new SplitIterator(strategy, this, charSequence);
    }

    @Deprecated
    public void reportFailure() {
        ((com.google.android.gms.internal.ads.p0_2) this.first).c(new Exception());
    }

    @Deprecated
    public int count() {
        return ((AtomicInteger) this.second).get();
    }

    @Override
    public void start() {
        switch (this.kind) {
            case 1:
                {
                    PurchaseUpdateHandler handler = (PurchaseUpdateHandler) this.second;
                    Context context = (Context) this.first;
                    IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    if (!handler.registered) {
                        context.registerReceiver((PurchaseUpdateHandler) handler.owner.second, filter);
                        handler.registered = true;
                    }
                    return;
                }
            case 7:
                {
                    ((com.google.android.gms.internal.ads.p0_2) this.first)
                            .c(new zzaot("Unable to obtain a JavascriptEngine."));
                    ((EngineLoader) this.second).finish();
                    return;
                }
            default:
                {
                    AdSession session = (AdSession) this.first;
                    com.google.android.gms.internal.ads.k_2 value = (com.google.android.gms.internal.ads.k_2) this.second;
                    ((SessionTarget) session.target).deliver(value);
                    return;
                }
        }
    }

    /**
     * Kind 5: keeps the Resources and the package that owns a known string resource; getString
     * looks names up in that package rather than in the context's package name.
     */
    public DispatchHolder(Context context) {
        kind = 5;
        Objects.requireNonNull(context, "null reference");
        first = context.getResources();
        second = ((Resources) first).getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    @Override
    public DataRequest buildRequest() {
        RequestFactory factory = (RequestFactory) this.first;
        byte[] bArr = (byte[]) this.second;
        DataRequest request = factory.buildRequest();
        ByteSource source = new ByteSource(bArr);
        return new SizedRequest(source, bArr.length, request);
    }

    public DispatchHolder(Context first, String second) {
        kind = 10;
        this.first = first;
        this.second = second;
    }

    public DispatchHolder(Handler first, VideoSizeListener second) {
        kind = 17;
        Objects.requireNonNull(first);
        this.first = first;
        this.second = second;
    }

    public DispatchHolder(CustomEventAdapter first, CustomEventCallback second) {
        kind = 2;
        this.first = first;
        this.second = second;
    }

    /**
     * Note the order: the engine goes into first and the shared state into second, as onSuccess
     * expects.
     */
    public DispatchHolder(com.google.android.gms.internal.ads.s_2 state, EngineHandle engine) {
        kind = 6;
        second = state;
        first = engine;
    }

    public DispatchHolder(com.google.android.gms.internal.ads.p0_2 future, EngineLoader loader) {
        kind = 7;
        first = future;
        second = loader;
    }

    public DispatchHolder(TaskResult first, com.google.firebase.crashlytics.internal.common.a_2 second) {
        kind = 19;
        this.first = first;
        this.second = second;
    }

    public DispatchHolder(String adUnitIdentity, ResultListener listener) {
        kind = 4;
        first = adUnitIdentity;
        second = listener;
    }

    public DispatchHolder(String name, AdEventData data) {
        kind = 14;
        first = name;
        second = data;
    }

    public DispatchHolder(JSONObject first, ConfigParser second) {
        kind = 13;
        this.first = first;
        this.second = second;
    }

    public DispatchHolder(WorkScheduler first, TransportTarget second) {
        kind = 3;
        this.first = first;
        this.second = second;
    }

    public DispatchHolder(TaskQueue first, Runnable second) {
        kind = 12;
        this.first = first;
        this.second = second;
    }

    /**
     * The listener goes into first and the wrapper into second, which is the reverse of the
     * parameter order; f and i rely on this.
     */
    public DispatchHolder(RewardedAdapterWrapper wrapper, AdapterListener listener) {
        kind = 8;
        second = wrapper;
        first = listener;
    }

    public DispatchHolder(NativeListener nativeListener, AdapterListener listener) {
        kind = 9;
        first = nativeListener;
        second = listener;
    }

    public DispatchHolder(AdSession first, com.google.android.gms.internal.ads.k_2 second) {
        kind = 15;
        this.first = first;
        this.second = second;
    }

    /**
     * First always becomes NoMatchPattern.INSTANCE, and the strategy is kept in second.
     */
    public DispatchHolder(SplitStrategy strategy, byte[] marker) {
        kind = 16;
        NoMatchPattern trimmer = NoMatchPattern.INSTANCE;
        this.second = strategy;
        first = trimmer;
    }

    public DispatchHolder(RequestFactory first, byte[] second) {
        kind = 11;
        this.first = first;
        this.second = second;
    }

    /**
     * Second becomes a PurchaseUpdateHandler built with this holder and the callback; start
     * registers it as a receiver.
     */
    public DispatchHolder(Context first, PurchaseCallback callback) {
        kind = 1;
        this.first = first;
        second = new PurchaseUpdateHandler(this, callback, null);
    }

    @Override
    public void r(Throwable th) { }
}
