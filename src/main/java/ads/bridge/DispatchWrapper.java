/*
 * Adapts many unrelated ad callbacks onto one class. Each constructor stores a kind code and a
 * target object, and each interface method switches on kind to decide how to cast target and what
 * to call. Some methods share target: in their default branches, handleSuccess stores and starts a
 * session and trigger clears it, both locking the same object. Network response and error delivery
 * goes through a HandlerExecutor, so DeliveryTasks run on the wrapped Handler's thread.
 * setEventSink can replace target at any time, after which sendEvent turns events into timestamped
 * JSON log lines.
 */
package ads.bridge;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.view.MotionEvent;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.zzal;
import com.google.android.gms.internal.ads.zzduy;

import java.lang.reflect.Field;

import org.json.JSONException;
import org.json.JSONObject;

public class DispatchWrapper implements ListenerAction, com.google.android.gms.internal.ads.s4_2, ResultCallback, ParameterStep, AdResolver, Trigger, TouchListener, JsonSource, eventsource.EventSource, eventreceiver.EventReceiver {
    // Selects which behaviour this instance performs; set by the constructor that was used.
    public final int kind;
    /**
     * The object the active kind works on. Its runtime type must match what the switch branches
     * cast it to, or a ClassCastException is thrown. setEventSink overwrites it regardless of
     * kind.
     */
    public Object target;

    public DispatchWrapper(Context context) {
        this.kind = 7;
        this.target = context;
    }

    /**
     * Puts the name and every bundle entry under parameters. For example, name "tap" with a bundle
     * holding id=5 gives name "tap" and parameters {"id":5}, and an empty bundle gives parameters
     * {}. JSONObject.put with a null value removes the key, so null bundle entries are left out.
     */
    public static String buildEventJson(String name, Bundle bundle) throws JSONException {
        JSONObject json = new JSONObject();
        JSONObject params = new JSONObject();
        for (String key : bundle.keySet()) {
            params.put(key, bundle.get(key));
        }
        json.put("name", name);
        json.put("parameters", params);
        return json.toString();
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
    }

    @Override
    public void deliver(Object obj) {
        // Kinds 7, 9 and 14 pass the stored Context, AdConfiguration or AdErrorInfo to the
        // listener given as obj. Kind 4 hands obj, as an AdUpdate, to the wrapped object. Kind 8
        // uses only obj.
        switch (this.kind) {
            case 4:
                ((com.google.android.gms.internal.ads.p0_2) this.target).a((AdUpdate) obj);
                return;
            case 7:
                ((ContextAware) obj).attachContext((Context) this.target);
                return;
            case 8:
                ((LoadCallback) obj).onLoaded();
                return;
            case 9:
                ((ConfigurationListener) obj).onConfiguration((AdConfiguration) this.target);
                return;
            case 14:
                ((ErrorListener) obj).onError((AdErrorInfo) this.target);
                return;
            // Every other kind, such as 18, expects target to be a ResponseEvent and forwards its
            // payload and name to the listener.
            default:
                ResponseEvent event = (ResponseEvent) this.target;
                ((ResponseListener) obj).onResponse((zzduy) event.payload, event.name);
                return;
        }
    }

    @Override
    public JSONObject toJson() {
        return null;
    }

    @Override
    public AdComponent resolve(RequestContext requestContext) {
        // Kind 15 asks the wrapped source to build the component for requestContext. Any other
        // kind returns target itself, which fits the instance built from an AdComponent (kind 16).
        switch (this.kind) {
            case 15:
                return ((com.google.android.gms.internal.ads.u2_2) this.target).d(requestContext);
            default:
                return (AdComponent) this.target;
        }
    }

    /**
     * Replaces target whatever the kind; sendEvent depends on this to find its sink.
     */
    @Override
    public void setEventSink(EventSink sink) {
        this.target = sink;
    }

    /**
     * Formats the event as JSON and submits a log-write task to the sink owner's worker. Nothing
     * happens while target is null, as after the no-argument constructor until setEventSink runs.
     * A JSONException drops the event without logging it.
     */
    @Override
    public void sendEvent(String name, Bundle bundle) {
        EventSink sink = (EventSink) this.target;
        if (sink != null) {
            try {
                String formattedEvent = buildEventJson(name, bundle);
                logging.LogCore eventBus = (logging.LogCore) sink.owner;
                // The offset is the milliseconds since the owner's startTime: if startTime was
                // 1000 and now is 4500, the task gets 3500 and the text $A$: followed by the JSON.
                eventBus.controller.worker.submit(new logging.LogWriteTask(eventBus.controller, System.currentTimeMillis() - eventBus.startTime, String.format("$A$:%s", formattedEvent)));
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Kind 6 reports a successful load to the controller's listener, and kind 12 hands the file
     * descriptor to the ParcelCallback. Kind 13 runs obj as a PendingAction without touching
     * target.
     */
    @Override
    public void handleSuccess(Object obj) {
        switch (this.kind) {
            case 6:
                com.google.android.gms.internal.ads.e0_2 loadedAd = (com.google.android.gms.internal.ads.e0_2) obj;
                AdViewController adViewController = (AdViewController) this.target;
                adViewController.loadListener.onLoadResult(true);
                return;
            case 12:
                ParcelFileDescriptor pfd = (ParcelFileDescriptor) obj;
                try {
                    ((ParcelCallback) this.target).onParcel(pfd);
                    return;
                } catch (RemoteException e) {
                    // A RemoteException from the callback is logged and not rethrown, so the
                    // caller sees a normal return.
                    adlog.AdLog.logRemoteError();
                    return;
                }
            case 13:
                ((PendingAction) obj).execute();
                return;
            default:
                // The default branch, for example kind 17, stores the session and starts it while
                // holding the target's lock. Because trigger's default branch clears the same
                // field under that lock, it cannot run between the store and the start.
                AdSession session = (AdSession) obj;
                synchronized ((com.google.android.gms.internal.ads.i3_2) this.target) {
                    ((com.google.android.gms.internal.ads.i3_2) this.target).j = session;
                    ((com.google.android.gms.internal.ads.i3_2) this.target).j.start();
                }
                return;
        }
    }

    /**
     * Needs the NativeAdView target (kind 2) and does nothing when the view's h is null. A
     * ClickListenerWrapper forwards its delegate and null clears the listener; any other listener
     * type leaves the current one in place. A RemoteException is logged.
     */
    public void setClickListener(adapi.ClickListener adListener) {
        NativeAdDelegate iNativeAd = ((NativeAdView) this.target).h;
        if (iNativeAd != null) {
            try {
                if (adListener instanceof ClickListenerWrapper) {
                    iNativeAd.setListener(((ClickListenerWrapper) adListener).delegate);
                } else if (adListener == null) {
                    iNativeAd.setListener(null);
                }
            } catch (RemoteException e) {
                adlog.AdLog.logRemoteError();
            }
        }
    }

    /**
     * Marks the request delivered under its lock and tags it post-response. It then queues a
     * DeliveryTask with the response and optional runnable on the Handler wrapped by the kind 20
     * constructor.
     */
    public void postResponse(NetworkRequest<?> request, NetworkResponse<?> response, Runnable runnable) {
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        ((HandlerExecutor) this.target).handler.post(new adtasks.DeliveryTask(request, response, runnable));
    }

    /**
     * Forwards to the SessionTracker's listener (kind 5); if no listener is set, the update is
     * dropped.
     */
    public void setSessionState(boolean state, long time) {
        SessionListener listener = ((SessionTracker) this.target).listener;
        if (listener != null) {
            listener.onStateChanged(state, time);
        }
    }

    /**
     * Wraps the error in a NetworkResponse and posts it with no runnable. Unlike postResponse, it
     * leaves responseDelivered unchanged.
     */
    public void postError(NetworkRequest<?> request, zzal error) {
        request.addMarker("post-error");
        ((HandlerExecutor) this.target).handler.post(new adtasks.DeliveryTask(request, new NetworkResponse(error), null));
    }

    /**
     * Adds the String held in target as a value on the builder's message. When isBuilt is set,
     * copyOnWrite runs first and the flag is cleared, so only the first append after a build calls
     * it.
     */
    @Override
    public void appendParameter(MessageBuilder builder) {
        String value = (String) this.target;
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        MessageFields.addValue(builder.instance, value);
    }

    /**
     * Mirrors handleSuccess: kind 6 reports a failed load and kind 12 sends an ErrorParcel. The
     * default branch (kind 13) notifies the banner's failure listeners and reports the error.
     */
    @Override
    public void handleFailure(Throwable th) {
        switch (this.kind) {
            case 6:
                AdViewController adViewController = (AdViewController) this.target;
                adViewController.loadListener.onLoadResult(false);
                return;
            case 12:
                try {
                    ParcelCallback callback = (ParcelCallback) this.target;
                    AdErrorInfo mappedError = aderrors.ErrorMapper.fromThrowable(th);
                    String message = th.getMessage();
                    // A null or empty throwable message falls back to the mapped one. For example,
                    // an exception with message "" sends mappedError.message together with
                    // mappedError.code.
                    String text = (message == null || message.isEmpty()) ? mappedError.message : th.getMessage();
                    callback.onFailure(new adtasks.ErrorParcel(text, mappedError.code));
                    return;
                } catch (RemoteException e) {
                    adlog.AdLog.logRemoteError();
                    return;
                }
            default:
                DelayedBannerAd delayedBannerAd = (DelayedBannerAd) this.target;
                // Maps the throwable together with the provider's current stage. The resulting
                // error goes to the listeners, with 0 as the event's second argument, and its code
                // goes to the report tagged DelayedBannerAd.onFailure.
                AdErrorInfo error = aderrors.ErrorMapper.fromThrowableWithState(th, delayedBannerAd.provider.getState().stage);
                ((FailureListeners) delayedBannerAd.listener).notifyFailure(new FailureEvent(error, 0));
                adreport.ErrorReporter.report(error.code, th, "DelayedBannerAd.onFailure");
                return;
        }
    }

    /**
     * Kind 10 detaches the _videoMediaView view under the MediaAd's lock, and does nothing if no
     * MediaAd is attached. Every other kind clears, under the target's lock, the session field
     * that handleSuccess sets.
     */
    @Override
    public void trigger() {
        switch (this.kind) {
            case 10:
                MediaAd mediaAd = ((MediaViewHost) this.target).mediaAd;
                if (mediaAd != null) {
                    synchronized (mediaAd) {
                        mediaAd.viewManager.detachView("_videoMediaView");
                    }
                    return;
                }
                return;
            default:
                synchronized ((com.google.android.gms.internal.ads.i3_2) this.target) {
                    ((com.google.android.gms.internal.ads.i3_2) this.target).j = null;
                }
                return;
        }
    }

    /**
     * Wraps the Handler so postResponse and postError can post DeliveryTasks onto its thread.
     */
    public DispatchWrapper(Handler handler) {
        this.kind = 20;
        this.target = new HandlerExecutor(handler);
    }

    public DispatchWrapper(NativeAdView nativeAdView) {
        this.kind = 2;
        this.target = nativeAdView;
    }

    public DispatchWrapper(com.google.android.gms.internal.ads.e0_2 loadedAd) {
        this.kind = 8;
        this.target = loadedAd;
    }

    public DispatchWrapper(com.google.android.gms.internal.ads.p0_2 updateReceiver) {
        this.kind = 4;
        this.target = updateReceiver;
    }

    public DispatchWrapper(com.google.android.gms.internal.ads.j1_2 source) {
        this.kind = 0;
        this.target = source;
    }

    public DispatchWrapper(com.google.android.gms.internal.ads.u2_2 componentSource) {
        this.kind = 15;
        this.target = componentSource;
    }

    /**
     * Kind 17: handleSuccess and trigger take their default branches and lock this object.
     */
    public DispatchWrapper(com.google.android.gms.internal.ads.i3_2 sessionOwner) {
        this.kind = 17;
        this.target = sessionOwner;
    }

    public DispatchWrapper(AdRequestConfig requestConfig) {
        this.kind = 3;
        this.target = requestConfig;
    }

    /**
     * Kind 12: handleSuccess and handleFailure report to this callback and log any RemoteException
     * it throws.
     */
    public DispatchWrapper(ParcelCallback parcelCallback) {
        this.kind = 12;
        this.target = parcelCallback;
    }

    public DispatchWrapper(SessionTracker sessionTracker) {
        this.kind = 5;
        this.target = sessionTracker;
    }

    /**
     * Kind 6: both handleSuccess and handleFailure report the load result to this controller's
     * loadListener.
     */
    public DispatchWrapper(AdViewController adViewController) {
        this.kind = 6;
        this.target = adViewController;
    }

    public DispatchWrapper(AdComponent component) {
        this.kind = 16;
        this.target = component;
    }

    public DispatchWrapper(MediaViewHost mediaViewHost) {
        this.kind = 10;
        this.target = mediaViewHost;
    }

    /**
     * Kind 13: handleFailure reads this banner, while handleSuccess ignores it and runs the
     * PendingAction passed in.
     */
    public DispatchWrapper(DelayedBannerAd delayedBannerAd) {
        this.kind = 13;
        this.target = delayedBannerAd;
    }

    public DispatchWrapper(ResponseEvent responseEvent) {
        this.kind = 18;
        this.target = responseEvent;
    }

    public DispatchWrapper(AdSignals signals) {
        this.kind = 19;
        this.target = signals;
    }

    public DispatchWrapper(AdConfiguration configuration) {
        this.kind = 9;
        this.target = configuration;
    }

    public DispatchWrapper(AdErrorInfo errorInfo) {
        this.kind = 14;
        this.target = errorInfo;
    }

    /**
     * Leaves target null, so sendEvent stays silent until setEventSink supplies a sink.
     */
    public DispatchWrapper() {
        this.kind = 21;
    }

    public DispatchWrapper(Field field) {
        this.kind = 22;
        this.target = field;
    }
}
