/*
 * Runs one of about thirty unrelated small tasks, chosen by an integer tag that each constructor
 * fixes along with the two objects the task needs. run() switches on the tag and casts target and
 * argument back to the types that constructor accepted, so each constructor's tag and field
 * assignments must stay matched with the casts in its case. The tasks cover ad rendering and
 * callbacks, mediation adapter startup, video metadata events, stream piping, future completion,
 * and the start-up of measurement: component wiring, consent defaults, app ID checks and upload
 * setup. Any throwable a task raises leaves run() unchecked, so checked exceptions pass through
 * Runnable.run unchanged. toString returns a custom description only for tag 20.
 */
package app.dispatch;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaFormat;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.ads.AdRequest$ErrorCode;
import com.google.android.gms.internal.ads.a1_2;
import com.google.android.gms.internal.ads.f3_2;
import com.google.android.gms.internal.ads.g0_2;
import com.google.android.gms.internal.ads.k3_2;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.q4_2;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.s4_2;
import com.google.android.gms.internal.ads.t0_2;
import com.google.android.gms.internal.ads.u5_2;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.internal.ads.y0_2;
import com.google.android.gms.internal.ads.z_2;
import com.google.android.gms.internal.ads.zzdrl;
import com.google.android.gms.internal.ads.zzede;
import com.google.android.gms.internal.ads.zzesf;
import com.google.android.gms.internal.ads.zzexf;
import com.google.android.gms.measurement.internal.a_2;
import com.google.android.gms.measurement.internal.c_2;
import com.google.android.gms.measurement.internal.d_2;

import flags.ConsentFlagLoader;
import flags.InitializationParams;
import flags.RolloutFlagLoader;

import tasks.InitializationCompleteHandler;
import tasks.SendAppMetadataTask;

import measurement.AnalyticsFrontend;
import measurement.AppMetadata;
import measurement.ConditionalPropertyParcel;
import measurement.ConnectivityMonitor;
import measurement.ConsentSettings;
import measurement.DelayedTask;
import measurement.EventParcel;
import measurement.Flag;
import measurement.InitConfig;
import measurement.LocalStore;
import measurement.LogChannel;
import measurement.MeasurementComponent;
import measurement.MeasurementConfig;
import measurement.MeasurementFlags;
import measurement.MeasurementService;
import measurement.ReceiverCheck;
import measurement.RemoteServiceClient;
import measurement.RemoteServiceConnection;
import measurement.SessionState;
import measurement.UploadAudit;
import measurement.UploadFilter;
import measurement.UploadManager;
import measurement.UploadManagerConfig;
import measurement.UploadNetwork;
import measurement.UploadScheduler;
import measurement.UploadServiceCheck;
import measurement.UploadStore;
import measurement.UserPropertyParcel;

import app.ads.signals.AdServiceLoader;
import adutil.AdUtil;
import core.ListenerHolder;
import core.ServiceLocator;
import logging.AdLog;
import platform.PackageAccess;
import tracking.SessionTracker;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ads.bridge.AdMediationBridge;
import ads.bridge.AdWebView;
import ads.bridge.AdapterInitCallback;
import ads.bridge.AdapterInitTask;
import ads.bridge.AdapterInitializer;
import ads.bridge.AdapterStatusEvent;
import ads.bridge.AdapterTimeoutListener;
import ads.bridge.AdapterWrapper;
import ads.bridge.ByteStringOutput;
import ads.bridge.ConfigKeys;
import ads.bridge.ConfigRegistry;
import ads.bridge.DispatchHolder;
import ads.bridge.DispatchedEvent;
import ads.bridge.EventDispatcher;
import ads.bridge.EventSender;
import ads.bridge.FailureAccess;
import ads.bridge.FormatConfig;
import ads.bridge.FutureChain;
import ads.bridge.FutureResult;
import ads.bridge.ImageProto;
import ads.bridge.InitializationCallback;
import ads.bridge.LoadedAd;
import ads.bridge.MediaTrackFormat;
import ads.bridge.MessageRelay;
import ads.bridge.NativeAdViewBinder;
import ads.bridge.NativeVideoPlayer;
import ads.bridge.PlayerHost;
import ads.bridge.PlayerHostImpl;
import ads.bridge.ProtoBuilder;
import ads.bridge.QueuedRequest;
import ads.bridge.RemoteAdListener;
import ads.bridge.ReportProto;
import ads.bridge.RequestQueue;
import ads.bridge.ResponseInfoParcel;
import ads.bridge.ResponseInfoRelay;
import ads.bridge.ResultCallback;
import ads.bridge.RtbSignalProvider;
import ads.bridge.SignalCollector;
import ads.bridge.StatusUpdate;
import ads.bridge.MultiCallback;
import ads.bridge.ThrowableSuppressor;
import ads.bridge.VideoControllerConfig;
import ads.bridge.WebViewHolder;

public final class TaskDispatcher implements Runnable {
  /**
   * The second object of the pair. Which field holds the receiver depends on the constructor: for
   * tag 27 argument holds the frontend and target holds the Bundle, while for tag 14 target holds
   * the relay and argument holds the parcel.
   */
  public final Object argument;
  public final Object target;
  /**
   * Picks the branch in run(). The constructors assign values 0 to 29, and 29 has no case label of
   * its own, so it reaches the default branch.
   */
  public final int tag;

  /**
   * T is inferred as RuntimeException at the call site, so the compiler lets any Throwable,
   * checked ones included, be thrown from run() as is. The method never returns normally; its
   * RuntimeException return type only exists so callers can write "throw rethrowUnchecked(t)".
   */
  private static <T extends Throwable>
  RuntimeException rethrowUnchecked(Throwable throwable) throws T {
    //noinspection unchecked
    throw (T) throwable;
  }

  /**
   * Tag 21: signal collection for the view. Any Exception is reported to the error reporter with
   * code 2020 and not rethrown.
   */
  public TaskDispatcher(Context context, View view) {
    this.tag = 21;
    this.target = context;
    this.argument = view;
  }

  public TaskDispatcher(w0_2 webView, JSONObject json) {
    this.tag = 8;
    this.target = webView;
    this.argument = json;
  }

  /**
   * Tag 27: clears a conditional user property. Unlike most constructors, the receiver goes in
   * argument and the Bundle goes in target.
   */
  public TaskDispatcher(AnalyticsFrontend frontend, Bundle bundle) {
    this.tag = 27;
    this.argument = frontend;
    this.target = bundle;
  }

  public TaskDispatcher(ResponseInfoRelay relay, ResponseInfoParcel responseInfoParcel) {
    this.tag = 14;
    this.target = relay;
    this.argument = responseInfoParcel;
  }

  public TaskDispatcher(MultiCallback multiCallback, AdRequest$ErrorCode errorCode) {
    this.tag = 3;
    this.argument = multiCallback;
    this.target = errorCode;
  }

  /**
   * Tag 25: delayed-task runner. run() may post this same instance again instead of running the
   * task right away.
   */
  public TaskDispatcher(DelayedTask delayedTask, MeasurementComponent component) {
    this.tag = 25;
    this.argument = delayedTask;
    this.target = component;
  }

  public TaskDispatcher(NativeVideoPlayer videoPlayer, MediaPlayer mediaPlayer) {
    this.tag = 6;
    this.argument = videoPlayer;
    this.target = mediaPlayer;
  }

  public TaskDispatcher(RtbSignalProvider rtbSignalProvider, w0_2 webView) {
    this.tag = 13;
    this.target = rtbSignalProvider;
    this.argument = webView;
  }

  /**
   * Tag 28: hands a bound service to the connection's client, inside onServiceConnected().
   */
  public TaskDispatcher(RemoteServiceConnection connection, MeasurementService service) {
    this.tag = 28;
    this.argument = connection;
    this.target = service;
  }

  public TaskDispatcher(com.google.android.gms.internal.ads.r_2 webViewClient, String html) {
    this.tag = 2;
    this.target = webViewClient;
    this.argument = html;
  }

  public TaskDispatcher(AdServiceLoader adServiceLoader, LoadedAd[] loadedAds) {
    this.tag = 1;
    this.target = adServiceLoader;
    this.argument = loadedAds;
  }

  public TaskDispatcher(OverlayCallback callback, Drawable drawable) {
    this.tag = 0;
    this.target = callback;
    this.argument = drawable;
  }

  /**
   * Tag 29 has no case in run() and falls to the default branch, which calls
   * initializeUploadComponents().
   */
  public TaskDispatcher(UploadManager manager, UploadManagerConfig config) {
    this.tag = 29;
    this.argument = manager;
    this.target = config;
  }

  /**
   * Tag 20: passes the future's outcome to the callback. The same tag also switches toString to
   * its custom form.
   */
  public TaskDispatcher(Future future, s4_2 callback) {
    this.tag = 20;
    this.target = future;
    this.argument = callback;
  }

  public TaskDispatcher(ListenerHolder holder, StatusUpdate update) {
    this.tag = 17;
    this.target = holder;
    this.argument = update;
  }

  public TaskDispatcher(a1_2 videoHost, Map map) {
    this.tag = 7;
    this.target = videoHost;
    this.argument = map;
  }

  /**
   * Tag 16: copies the stream into the descriptor, and run() closes both ends.
   */
  public TaskDispatcher(InputStream inputStream, ParcelFileDescriptor parcelFileDescriptor) {
    this.tag = 16;
    this.target = inputStream;
    this.argument = parcelFileDescriptor;
  }

  public TaskDispatcher(MultiCallback multiCallback, String settingsJson) {
    this.tag = 12;
    this.target = multiCallback;
    this.argument = settingsJson;
  }

  public TaskDispatcher(NativeAdViewBinder binder, ViewGroup viewGroup) {
    this.tag = 10;
    this.target = binder;
    this.argument = viewGroup;
  }

  public TaskDispatcher(EventDispatcher dispatcher, DispatchedEvent event) {
    this.tag = 9;
    this.target = dispatcher;
    this.argument = event;
  }

  public TaskDispatcher(MessageRelay relay, String message) {
    this.tag = 18;
    this.target = relay;
    this.argument = message;
  }

  public TaskDispatcher(ResultCallback callback, String result) {
    this.tag = 4;
    this.target = callback;
    this.argument = result;
  }

  public TaskDispatcher(g0_2 reporter, Bitmap bitmap) {
    this.tag = 5;
    this.target = reporter;
    this.argument = bitmap;
  }

  /**
   * Tag 22: the queue is stored in argument and the request in target, the reverse of most
   * constructors.
   */
  public TaskDispatcher(RequestQueue queue, QueuedRequest request) {
    this.tag = 22;
    this.argument = queue;
    this.target = request;
  }

  /**
   * holder.webView is read here, at construction, so later changes to the holder do not change
   * which WebView tag 19 destroys. A null holder throws at once.
   */
  public TaskDispatcher(WebViewHolder holder) {
    this.tag = 19;
    this.argument = holder;
    this.target = holder.webView;
  }

  public TaskDispatcher(DispatchHolder holder, MediaTrackFormat format) {
    this.tag = 23;
    this.argument = holder;
    this.target = format;
  }

  public TaskDispatcher(z_2 owner, ResponseInfoParcel responseInfoParcel) {
    this.tag = 15;
    this.target = owner;
    this.argument = responseInfoParcel;
  }

  public TaskDispatcher(AdapterInitializer initializer, InitializationCallback callback) {
    this.tag = 11;
    this.target = initializer;
    this.argument = callback;
  }

  /**
   * Tag 24: passes cancellation one way, from the settable future to the other future.
   */
  public TaskDispatcher(p0_2 settableFuture, Future future) {
    this.tag = 24;
    this.target = settableFuture;
    this.argument = future;
  }

  /**
   * Tag 26: the full measurement start-up sequence, followed by the consent and app ID checks.
   */
  public TaskDispatcher(d_2 host, InitConfig initConfig) {
    this.tag = 26;
    this.argument = host;
    this.target = initConfig;
  }

  /**
   * Runs under the connection's monitor, so clearing the connecting flag and installing the
   * service happen as one step for any other code that locks the same connection. If the client
   * already reports a connection, the new service is ignored and only the flag is cleared.
   * Otherwise the service is stored before onServiceAvailable and runPendingTasks, so queued work
   * sees it. A null service throws from requireNonNull after the flag has already been cleared.
   */
  private void onServiceConnected() {
    RemoteServiceConnection connection = (RemoteServiceConnection) this.argument;
    synchronized (connection) {
      connection.connecting = false;
      if (!connection.client.isConnected()) {
        ((d_2) connection.client.g).e().s.log("Connected to remote service");
        RemoteServiceClient client = connection.client;
        MeasurementService service = (MeasurementService) this.target;
        client.n();
        Objects.requireNonNull(service, "null reference");
        client.service = service;
        client.onServiceAvailable();
        client.runPendingTasks();
      }
      return;
    }
  }

  /**
   * Builds a ConditionalPropertyParcel from the Bundle keys name, app_id, origin,
   * creation_timestamp, active, trigger_event_name, trigger_timeout, time_to_live and the
   * expired_event fields, then sends it through the service client. The property is created with a
   * timestamp of 0 and a null value. The method returns without sending when measurement is
   * disabled, or when building the expired event throws IllegalArgumentException.
   */
  private final void clearConditionalUserProperty() {
    AnalyticsFrontend frontend = (AnalyticsFrontend) this.argument;
    Bundle bundle = (Bundle) this.target;
    frontend.n();
    frontend.o();
    Objects.requireNonNull(bundle, "null reference");
    u5_2.e(bundle.getString("name"));
    // The disabled check comes after the name check, so a Bundle without a usable name fails
    // before this log is written.
    if (!((d_2) frontend.g).h()) {
      ((d_2) frontend.g).e().t.log("Conditional property not cleared since app measurement is disabled");
      return;
    }
    UserPropertyParcel property = new UserPropertyParcel(bundle.getString("name"), 0L, null, null);
    EventParcel expiredEvent;
    try {
      // An IllegalArgumentException here ends the whole clear silently. No parcel is sent and
      // nothing is logged.
      expiredEvent = ((d_2) frontend.g).r().Q(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), bundle.getString("origin"), bundle.getLong("creation_timestamp"), true, false);
    } catch (IllegalArgumentException unused) {
      return;
    }
    ConditionalPropertyParcel conditionalProperty = new ConditionalPropertyParcel(bundle.getString("app_id"), bundle.getString("origin"), property, bundle.getLong("creation_timestamp"), bundle.getBoolean("active"), bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"), null, bundle.getLong("time_to_live"), expiredEvent);
    ((d_2) frontend.g).x().sendConditionalProperty(conditionalProperty);
  }

  /**
   * Creates the store, scheduler, filter, network and audit components. Each gets p() called
   * before it is assigned to the manager, and the service check is created last. The manager's
   * config provider is copied to the host before the scheduler exists. The second half re-reads
   * argument as the same manager, loads the store and schedules the first upload.
   */
  private final void initializeUploadComponents() {
    UploadManager manager = (UploadManager) this.argument;
    UploadManagerConfig config = (UploadManagerConfig) this.target;
    manager.host.X().n();
    UploadStore store = new UploadStore(manager);
    store.p();
    manager.store = store;
    manager.host.m.configProvider = manager.configProvider;
    UploadScheduler scheduler = new UploadScheduler(manager);
    scheduler.p();
    manager.scheduler = scheduler;
    UploadFilter filter = new UploadFilter(manager);
    filter.p();
    manager.filter = filter;
    UploadNetwork network = new UploadNetwork(manager);
    network.p();
    manager.network = network;
    UploadAudit audit = new UploadAudit(manager);
    audit.p();
    manager.audit = audit;
    manager.serviceCheck = new UploadServiceCheck(manager);
    // componentCount and initializedCount are kept outside this method. A mismatch is only logged,
    // and initialized is still set to true.
    if (manager.componentCount != manager.initializedCount) {
      manager.host.e().l.log("Not all upload components initialized", Integer.valueOf(manager.componentCount), Integer.valueOf(manager.initializedCount));
    }
    manager.initialized = true;
    UploadManager manager2 = (UploadManager) this.argument;
    manager2.host.X().n();
    manager2.getStore().Y();
    // The host's stored value k is written from host.t only while it is still 0. Later runs keep
    // the first value.
    if (manager2.host.o().k.a() == 0L) {
      manager2.host.o().k.b(manager2.host.t.a());
    }
    manager2.scheduleUpload();
  }

  @Override
  public final void run() {
    try {
      // Used only by case 25, as the value for "the task had a scheduled time".
      int i = 1;
      // Each tag selects the task this instance was created for.
      switch (this.tag) {
        case 0: {
          OverlayCallback callback = (OverlayCallback) this.target;
          ((AdOverlay) callback.overlay).activity.getWindow().setBackgroundDrawable((Drawable) this.argument);
          return;
        }
        // Only the first array element is used. When it is null nothing is queued.
        case 1: {
          AdServiceLoader adServiceLoader = (AdServiceLoader) this.target;
          LoadedAd[] loadedAds = (LoadedAd[]) this.argument;
          Objects.requireNonNull(adServiceLoader);
          if (loadedAds[0] != null) {
            k3_2 responseQueue = adServiceLoader.responseQueue;
            FutureResult future = com.google.android.gms.internal.ads.h_2.d(loadedAds[0]);
            synchronized (responseQueue) {
              // addFirst puts the wrapped ad at the head of the deque, ahead of older entries.
              // Holding the deque's monitor guards it against concurrent access.
              responseQueue.a.addFirst(future);
            }
          }
          return;
        }
        case 2:
          ((com.google.android.gms.internal.ads.r_2) this.target).g.loadData((String) this.argument, "text/html", "UTF-8");
          return;
        case 3:
          try {
            ((RemoteAdListener) ((MultiCallback) this.argument).target).onAdFailedToLoad(AdUtil.toErrorCode((AdRequest$ErrorCode) this.target));
          } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
          }
          return;
        case 4:
          ((ResultCallback) this.target).onResult((String) this.argument);
          return;
        case 5: {
          g0_2 reporter = (g0_2) this.target;
          Bitmap bitmap = (Bitmap) this.argument;
          Objects.requireNonNull(reporter);
          ByteStringOutput output = zzesf.zzA();
          // PNG is lossless, so Android ignores the quality argument of 0 here.
          bitmap.compress(Bitmap.CompressFormat.PNG, 0, output);
          // The report builder is changed only inside this synchronized block, so concurrent image
          // reports cannot interleave their edits.
          synchronized (reporter.h) {
            ProtoBuilder reportBuilder = reporter.a;
            ProtoBuilder imageBuilder = ImageProto.newBuilder();
            zzesf imageData = output.toByteString();
            // Before each setter, a builder whose isBuilt flag is set copies its instance first,
            // so a message that was already built is never changed in place.
            if (imageBuilder.isBuilt) {
              imageBuilder.copyOnWriteInternal();
              imageBuilder.isBuilt = false;
            }
            ImageProto.setData((ImageProto) imageBuilder.instance, imageData);
            if (imageBuilder.isBuilt) {
              imageBuilder.copyOnWriteInternal();
              imageBuilder.isBuilt = false;
            }
            ImageProto.applyDefaults((ImageProto) imageBuilder.instance);
            zzexf type = zzexf.TYPE_CREATIVE;
            if (imageBuilder.isBuilt) {
              imageBuilder.copyOnWriteInternal();
              imageBuilder.isBuilt = false;
            }
            ImageProto.setType((ImageProto) imageBuilder.instance, type);
            ImageProto image = (ImageProto) imageBuilder.build();
            if (reportBuilder.isBuilt) {
              reportBuilder.copyOnWriteInternal();
              reportBuilder.isBuilt = false;
            }
            ReportProto.addImage((ReportProto) reportBuilder.instance, image);
          }
          return;
        }
        case 6: {
          NativeVideoPlayer videoPlayer = (NativeVideoPlayer) this.argument;
          MediaPlayer mediaPlayer = (MediaPlayer) this.target;
          Map<Integer, String> stateNames = NativeVideoPlayer.stateNames;
          // Metadata is gathered only when the videoMetadataEnabled config is true and both the
          // event sender and the MediaPlayer exist. The listener notification at the end runs
          // either way.
          if (((Boolean) ConfigRegistry.instance.c.a(ConfigKeys.videoMetadataEnabled)).booleanValue() && videoPlayer.eventSender != null && mediaPlayer != null) {
            MediaPlayer.TrackInfo[] trackInfo = mediaPlayer.getTrackInfo();
            if (trackInfo != null) {
              HashMap hashMap = new HashMap();
              for (MediaPlayer.TrackInfo trackInfo2 : trackInfo) {
                if (trackInfo2 != null) {
                  int trackType = trackInfo2.getTrackType();
                  // Per MediaPlayer.TrackInfo, type 1 is video and type 2 is audio. Other track
                  // types add nothing. A later track of the same kind overwrites keys from an
                  // earlier one.
                  if (trackType != 1) {
                    if (trackType == 2) {
                      MediaFormat format = trackInfo2.getFormat();
                      if (format != null) {
                        if (format.containsKey("mime")) {
                          hashMap.put("audioMime", format.getString("mime"));
                        }
                        // The codecs-string key is read only on API 30 or later. Older devices
                        // never get audioCodec or videoCodec.
                        if (Build.VERSION.SDK_INT >= 30 && format.containsKey("codecs-string")) {
                          hashMap.put("audioCodec", format.getString("codecs-string"));
                        }
                      }
                    }
                  } else {
                    MediaFormat format2 = trackInfo2.getFormat();
                    if (format2 != null) {
                      if (format2.containsKey("frame-rate")) {
                        // The frame rate may be stored as a float or an int. When getFloat throws
                        // ClassCastException the integer form is used instead, so 30 becomes "30"
                        // rather than "30.0".
                        try {
                          hashMap.put("frameRate", String.valueOf(format2.getFloat("frame-rate")));
                        } catch (ClassCastException unused) {
                          hashMap.put("frameRate", String.valueOf(format2.getInteger("frame-rate")));
                        }
                      }
                      if (format2.containsKey("bitrate")) {
                        // The bitrate is also kept on the player, not only sent in the event.
                        videoPlayer.bitRate = Integer.valueOf(format2.getInteger("bitrate"));
                        hashMap.put("bitRate", String.valueOf(videoPlayer.bitRate));
                      }
                      // Resolution is sent only when both dimensions are present. For example,
                      // width 1920 and height 1080 give "1920x1080".
                      if (format2.containsKey("width") && format2.containsKey("height")) {
                        int integer = format2.getInteger("width");
                        int integer2 = format2.getInteger("height");
                        StringBuilder sb = new StringBuilder(23);
                        sb.append(integer);
                        sb.append("x");
                        sb.append(integer2);
                        hashMap.put("resolution", sb.toString());
                      }
                      if (format2.containsKey("mime")) {
                        hashMap.put("videoMime", format2.getString("mime"));
                      }
                      if (Build.VERSION.SDK_INT >= 30 && format2.containsKey("codecs-string")) {
                        hashMap.put("videoCodec", format2.getString("codecs-string"));
                      }
                    }
                  }
                }
              }
              // An event is sent only when at least one key was collected.
              if (!hashMap.isEmpty()) {
                videoPlayer.eventSender.t("onMetadataEvent", hashMap);
              }
            }
          }
          s0_2 listener = ((NativeVideoPlayer) this.argument).listener;
          if (listener != null) {
            ((t0_2) listener).e();
          }
          return;
        }
        case 7:
          ((a1_2) this.target).g.t("pubVideoCmd", (Map) this.argument);
          return;
        case 8:
          ((w0_2) this.target).z("AFMA_updateActiveView", (JSONObject) this.argument);
          return;
        case 9:
          ((EventDispatcher) this.target).dispatch((DispatchedEvent) this.argument);
          return;
        case 10: {
          NativeAdViewBinder binder = (NativeAdViewBinder) this.target;
          boolean hasContainer;
          // hasContainer is true exactly when a container ViewGroup was supplied.
          if (((ViewGroup) this.argument) != null) {
            hasContainer = true;
          } else {
            hasContainer = false;
          }
          if (binder.ad.f() != null) {
            // When r() returns 1 or 2, that value is recorded as a string. When it returns 6, both
            // "2" and "1" are recorded, in that order. Any other value records nothing, and
            // nothing is recorded at all when f() is null.
            if (binder.ad.r() != 2 && binder.ad.r() != 1) {
              if (binder.ad.r() == 6) {
                binder.recorder.o0(binder.adInfo.f, "2", hasContainer);
                binder.recorder.o0(binder.adInfo.f, "1", hasContainer);
              }
            } else {
              binder.recorder.o0(binder.adInfo.f, String.valueOf(binder.ad.r()), hasContainer);
            }
          }
          return;
        }
        case 11:
          try {
            ((InitializationCallback) this.argument).onInitializationComplete(((AdapterInitializer) this.target).getStatuses());
          } catch (RemoteException unused2) {
          }
          return;
        // Parses initializer_settings.config, where each key names an adapter. Each adapter gets a
        // settable future wrapped in a timeout taken from adapterInitTimeoutSeconds, plus a
        // timeout listener and an init callback that share one lock, future, name and start time.
        // Its status is reset, and its adapter is created and started on the background executor.
        // A JSONException in the top-level settings only logs an error, but any adapters started
        // before it keep running.
        case 12: {
          MultiCallback multiCallback = (MultiCallback) this.target;
          AdapterInitializer initializer = (AdapterInitializer) multiCallback.target;
          try {
            ArrayList timeoutFutures = new ArrayList();
            JSONObject settings = new JSONObject((String) this.argument);
            JSONObject config = settings.getJSONObject("initializer_settings").getJSONObject("config");
            Iterator<String> keys = config.keys();
            while (keys.hasNext()) {
              String adapterName = keys.next();
              Object lock = new Object();
              p0_2 settableFuture = new p0_2();
              ConfigRegistry configRegistry = ConfigRegistry.instance;
              // The timeout runs on the initializer's scheduler, while its listener runs on
              // callbackExecutor.
              FutureResult timeoutFuture = com.google.android.gms.internal.ads.h_2.r(settableFuture, ((Long) configRegistry.c.a(ConfigKeys.adapterInitTimeoutSeconds)).longValue(), TimeUnit.SECONDS, initializer.scheduler);
              initializer.initTracker.a(adapterName);
              // The status event for each adapter is recorded before the adapter is created, and
              // its start time is read immediately after.
              initializer.eventLog.O(new AdapterStatusEvent(adapterName, 2));
              long startTime = ServiceLocator.instance.clock.c();
              AdapterTimeoutListener timeoutListener = new AdapterTimeoutListener(initializer, lock, settableFuture, adapterName, startTime);
              timeoutFuture.addListener(timeoutListener, initializer.callbackExecutor);
              timeoutFutures.add(timeoutFuture);
              AdapterInitCallback callback = new AdapterInitCallback(initializer, lock, adapterName, startTime, settableFuture);
              JSONObject adapterConfig = config.optJSONObject(adapterName);
              ArrayList formatConfigs = new ArrayList();
              if (adapterConfig != null) {
                try {
                  JSONArray formatEntries = adapterConfig.getJSONArray("data");
                  for (int index = 0; index < formatEntries.length(); index++) {
                    JSONObject formatEntry = formatEntries.getJSONObject(index);
                    // A missing format becomes "". A missing data object gives an empty Bundle
                    // rather than skipping the entry.
                    String format = formatEntry.optString("format", "");
                    JSONObject formatData = formatEntry.optJSONObject("data");
                    Bundle bundle = new Bundle();
                    if (formatData != null) {
                      Iterator<String> dataKeys = formatData.keys();
                      while (dataKeys.hasNext()) {
                        String key = dataKeys.next();
                        // optString turns each value into text, so a number 5 is stored as "5".
                        bundle.putString(key, formatData.optString(key, ""));
                      }
                    }
                    formatConfigs.add(new FormatConfig(format, bundle));
                  }
                } catch (JSONException ignored) {
                  // Malformed format data ends parsing for this adapter only.
                }
              }
              // The status is reset to not ready, with an empty message and 0, before the adapter
              // is built.
              initializer.setStatus(adapterName, false, "", 0);
              try {
                AdapterWrapper adapter = initializer.adapterFactory.a(adapterName, new JSONObject());
                initializer.backgroundExecutor.execute(new AdapterInitTask(initializer, adapter, callback, formatConfigs, adapterName));
              } catch (zzdrl e) {
                try {
                  callback.onInitializationFailed("Failed to create Adapter.");
                } catch (RemoteException ignored) {
                }
              }
            }
            // Every adapter's timeout future is gathered here, so the completion handler, which
            // runs on callbackExecutor, is given all adapters and not just the last one.
            zzede futures = zzede.zzl(timeoutFutures);
            InitializationCompleteHandler completeHandler = new InitializationCompleteHandler(initializer);
            Executor executor = initializer.callbackExecutor;
            new q4_2(futures, false, executor, completeHandler);
            return;
          } catch (JSONException e3) {
            AdLog.error();
          }
          return;
        }
        case 13: {
          RtbSignalProvider rtbSignalProvider = (RtbSignalProvider) this.target;
          w0_2 webView = (w0_2) this.argument;
          Objects.requireNonNull(rtbSignalProvider);
          webView.N0();
          a1_2 videoHost = webView.e();
          VideoControllerConfig videoConfig = rtbSignalProvider.adConfig.a;
          // The video config is applied only when the ad config carries one and the web view has a
          // host.
          if (!(videoConfig == null || videoHost == null)) {
            videoHost.j4(videoConfig);
          }
          return;
        }
        case 14: {
          ResponseInfoRelay relay = (ResponseInfoRelay) this.target;
          ResponseInfoParcel responseInfoParcel = (ResponseInfoParcel) this.argument;
          ((com.google.android.gms.internal.ads.w2_2) relay.parent).d.s(responseInfoParcel);
          return;
        }
        case 15: {
          z_2 owner = (z_2) this.target;
          ResponseInfoParcel responseInfoParcel2 = (ResponseInfoParcel) this.argument;
          ((f3_2) owner.j).e.s(responseInfoParcel2);
          return;
        }
        case 16: {
          InputStream inputStream = (InputStream) this.target;
          ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) this.argument;
          try {
            try {
              // Closing the AutoCloseOutputStream also closes the ParcelFileDescriptor, so the
              // descriptor is released on success and on failure alike.
              OutputStream autoCloseOutputStream = new ParcelFileDescriptor.AutoCloseOutputStream(parcelFileDescriptor);
              try {
                AdUtil.copyStream(inputStream, autoCloseOutputStream, false, 1024);
              } catch (Throwable copyFailure) {
                try {
                  autoCloseOutputStream.close();
                } catch (Throwable closeFailure) {
                  // A failure while closing is attached to the copy failure, which is then
                  // rethrown, so the first error is the one that surfaces.
                  ThrowableSuppressor.instance.a(copyFailure, closeFailure);
                }
                throw copyFailure;
              }
              autoCloseOutputStream.close();
            } catch (Throwable pipeFailure) {
              if (inputStream != null) {
                try {
                  inputStream.close();
                } catch (Throwable closeFailure) {
                  ThrowableSuppressor.instance.a(pipeFailure, closeFailure);
                }
              }
              throw pipeFailure;
            }
            inputStream.close();
          } catch (IOException e5) {
            // I/O failures while piping are ignored.
          }
          return;
        }
        case 17: {
          ListenerHolder holder = (ListenerHolder) this.target;
          StatusUpdate update = (StatusUpdate) this.argument;
          ((FutureChain) holder.listener).statusListener.A(update);
          return;
        }
        case 18: {
          MessageRelay relay = (MessageRelay) this.target;
          String message = (String) this.argument;
          relay.receiver.a(message);
          return;
        }
        case 19:
          ((WebView) this.target).destroy();
          return;
        case 20: {
          Future future = (Future) this.target;
          // A future that already knows its failure reports it without waiting.
          if (future instanceof FailureAccess) {
            Throwable failure = ((FailureAccess) future).getFailure();
            if (failure != null) {
              ((s4_2) this.argument).r(failure);
              return;
            }
          }
          Object value;
          try {
            // A checked ExecutionException is unwrapped, so the callback gets the original cause.
            // Any RuntimeException or Error raised while reading is passed on as is. Only a
            // successful read reaches g(value).
            value = com.google.android.gms.internal.ads.h_2.w((Future) this.target);
          } catch (ExecutionException e) {
            ((s4_2) this.argument).r(e.getCause());
            return;
          } catch (RuntimeException e) {
            ((s4_2) this.argument).r(e);
            return;
          } catch (Error e) {
            ((s4_2) this.argument).r(e);
            return;
          }
          ((s4_2) this.argument).g(value);
          return;
        }
        case 21:
          try {
            SignalCollector.signals.b((Context) this.target, (View) this.argument, null);
          } catch (Exception e6) {
            SignalCollector.errorReporter.c(2020, -1L, e6);
          }
          return;
        case 22:
          try {
            ((RequestQueue) this.argument).queue.put((QueuedRequest) this.target);
          } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
          }
          return;
        case 23: {
          PlayerHost playerHost = (PlayerHost) ((DispatchHolder) this.argument).host;
          MediaTrackFormat format = (MediaTrackFormat) this.target;
          // The view reference can be empty once the view is gone. The null check below then skips
          // the event.
          EventSender eventSender = (AdWebView) ((PlayerHostImpl) playerHost).viewReference.get();
          // Unlike case 6, every key is written from the format's fields. For example, width 1280
          // and height 720 give the resolution "1280x720".
          if (((Boolean) ConfigRegistry.instance.c.a(ConfigKeys.videoMetadataEnabled)).booleanValue() && eventSender != null && format != null) {
            HashMap hashMap = new HashMap();
            hashMap.put("frameRate", String.valueOf(format.frameRate));
            hashMap.put("bitRate", String.valueOf(format.bitrate));
            int width = format.width;
            int height = format.height;
            StringBuilder sb = new StringBuilder(23);
            sb.append(width);
            sb.append("x");
            sb.append(height);
            hashMap.put("resolution", sb.toString());
            hashMap.put("videoMime", format.containerMimeType);
            hashMap.put("videoSampleMime", format.sampleMimeType);
            hashMap.put("videoCodec", format.codecs);
            eventSender.sendEvent("onMetadataEvent", hashMap);
          }
          return;
        }
        case 24: {
          p0_2 settableFuture = (p0_2) this.target;
          Future future = (Future) this.argument;
          // Only cancellation is passed on, and with interrupt set to true. A normal completion of
          // the settable future leaves the other future untouched.
          if (settableFuture.isCancelled()) {
            future.cancel(true);
          }
          return;
        }
        case 25: {
          ((MeasurementComponent) this.target).n0();
          // When y0_2.c() is true, this same dispatcher is handed to X().x, and the delayed task
          // is not run on this pass.
          if (y0_2.c()) {
            ((MeasurementComponent) this.target).X().x(this);
          } else {
            // The scheduled time is read and set to 0 before execute, so a task whose time was
            // already 0 is skipped. For example, scheduledTime 5000 gives wasScheduled 1, the
            // field becomes 0, and execute runs once.
            int wasScheduled = ((DelayedTask) this.argument).scheduledTime == 0L ? 0 : i;
            ((DelayedTask) this.argument).scheduledTime = 0L;
            if (wasScheduled != 0) {
              ((DelayedTask) this.argument).execute();
            }
          }
          return;
        }
        case 26: {
          d_2 host = (d_2) this.argument;
          InitConfig initConfig = (InitConfig) this.target;
          host.X().n();
          Objects.requireNonNull((d_2) host.m.g);
          // Each component is built with the host and has its init method called before being
          // stored on the host. SessionTracker is created last, after the r and n fields are set
          // up.
          LocalStore localStore = new LocalStore(host);
          localStore.t();
          host.B = localStore;
          a_2 appMetadataSource = new a_2(host, initConfig.appInfo);
          appMetadataSource.p();
          host.C = appMetadataSource;
          ConnectivityMonitor connectivityMonitor = new ConnectivityMonitor(host);
          connectivityMonitor.p();
          host.z = connectivityMonitor;
          RemoteServiceClient serviceClient = new RemoteServiceClient(host);
          serviceClient.p();
          host.A = serviceClient;
          host.r.u();
          host.n.u();
          host.D = new SessionTracker(host);
          a_2 metadataSource = host.C;
          // A second initialization of the same metadata source throws. The flag is set only after
          // s() and the counter increment have completed.
          if (metadataSource.h) {
            throw new IllegalStateException("Can't initialize twice");
          }
          metadataSource.s();
          ((d_2) metadataSource.g).M.incrementAndGet();
          metadataSource.h = true;
          LogChannel infoLog = host.e().r;
          host.m.u();
          // 39000 is logged as is, as the version number.
          infoLog.log("App measurement initialized, version", 39000L);
          host.e().r.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
          String appId = appMetadataSource.t();
          // The debug hints are logged only when host.h is empty. When the app ID is empty, the
          // second hint ends with the property name and no ID.
          if (TextUtils.isEmpty(host.h)) {
            if (host.r().O(appId)) {
              host.e().r.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
              LogChannel debugModeLog = host.e().r;
              String appIdText = String.valueOf(appId);
              debugModeLog.log(appIdText.length() != 0 ? "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(appIdText) : new String("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "));
            }
          }
          host.e().s.log("Debug-level message logging enabled");
          // A mismatch between the expected and initialized component counts is only logged. E is
          // still set to true.
          if (host.L != host.M.get()) {
            host.e().l.log("Not all components initialized", Integer.valueOf(host.L), Integer.valueOf(host.M.get()));
          }
          host.E = true;
          // Second phase: the same host object is read again as runtime, with the caller's
          // InitializationParams.
          d_2 runtime = (d_2) this.argument;
          InitializationParams initParams = ((InitConfig) this.target).initParams;
          runtime.X().n();
          ConsentFlagLoader.load();
          MeasurementConfig config = runtime.m;
          Flag<Boolean> consentFlag = MeasurementFlags.consentSupport;
          // Consent defaults are applied only when the consentSupport flag is on. The stored
          // consent_source defaults to 100 when it is absent.
          if (config.isEnabled(null, consentFlag)) {
            ConsentSettings consent = runtime.o().z();
            c_2 consentStorage = runtime.o();
            consentStorage.n();
            int consentSource = consentStorage.v().getInt("consent_source", 100);
            MeasurementConfig config2 = runtime.m;
            Flag<Boolean> manifestFlag = MeasurementFlags.manifestConsentDefaults;
            ConsentSettings newConsent;
            if (config2.isEnabled(null, manifestFlag)) {
              MeasurementConfig adStorageConfig = runtime.m;
              ConsentFlagLoader.load();
              Boolean adStorage;
              if (!adStorageConfig.isEnabled(null, manifestFlag)) {
                adStorage = null;
              } else {
                adStorage = adStorageConfig.getManifestBoolean("google_analytics_default_allow_ad_storage");
              }
              MeasurementConfig analyticsStorageConfig = runtime.m;
              ConsentFlagLoader.load();
              Boolean analyticsStorage;
              if (!analyticsStorageConfig.isEnabled(null, manifestFlag)) {
                analyticsStorage = null;
              } else {
                analyticsStorage = analyticsStorageConfig.getManifestBoolean("google_analytics_default_allow_analytics_storage");
              }
              int source;
              // Manifest defaults win, with source 20, when at least one manifest value is set and
              // o().y(20) allows it. Otherwise, a non-empty app ID with a stored source of 30 or
              // 40 resets consent to UNSET at source 20 and applies nothing more. Failing that,
              // consent from InitializationParams is used at source 40 if y(40) allows it. For
              // example, manifest ad storage true, analytics storage null and y(20) true give
              // ConsentSettings(true, null) at source 20.
              if (adStorage == null && analyticsStorage == null || !runtime.o().y(20)) {
                if (!TextUtils.isEmpty(runtime.a().u()) && (consentSource == 30 || consentSource == 40)) {
                  runtime.q().setConsent(ConsentSettings.UNSET, 20, runtime.N);
                  newConsent = null;
                  source = 100;
                } else if (initParams != null && initParams.consent != null && runtime.o().y(40)) {
                  newConsent = ConsentSettings.parse(initParams.consent);
                  // A parsed value equal to UNSET is dropped, so empty params never overwrite the
                  // stored consent.
                  if (!newConsent.equals(ConsentSettings.UNSET)) {
                    source = 40;
                  } else {
                    newConsent = null;
                    source = 100;
                  }
                } else {
                  newConsent = null;
                  source = 100;
                }
              } else {
                newConsent = new ConsentSettings(adStorage, analyticsStorage);
                source = 20;
              }
              if (newConsent != null) {
                runtime.q().setConsent(newConsent, source, runtime.N);
                consent = newConsent;
              }
            } else if (initParams != null && initParams.consent != null && runtime.o().y(40)) {
              newConsent = ConsentSettings.parse(initParams.consent);
              if (!newConsent.equals(ConsentSettings.UNSET)) {
                runtime.q().setConsent(newConsent, 40, runtime.N);
                consent = newConsent;
              }
            }
            // This runs with either the stored consent or the one just set, so consent is applied
            // on every start while the flag is on.
            runtime.q().applyConsent(consent);
          }
          if (runtime.o().k.a() == 0L) {
            runtime.o().k.b(runtime.t.a());
          }
          // First open is persisted as runtime.N only while the stored value is 0, so later starts
          // keep the original time.
          if (Long.valueOf(runtime.o().p.a()).longValue() == 0L) {
            runtime.e().t.log("Persisting first open", Long.valueOf(runtime.N));
            runtime.o().p.b(runtime.N);
          }
          SessionState sessionState = runtime.q().sessionState;
          // A session that is tracking but has expired clears the stored value F.
          if (sessionState.isTracking() && sessionState.isExpired()) {
            sessionState.host.o().F.b(null);
          }
          // When j() is false, diagnostics are logged only if h() is true. The manifest receiver
          // and service checks are skipped when PackageAccess c() is true or package-side upload
          // is enabled.
          if (!runtime.j()) {
            if (runtime.h()) {
              if (!runtime.r().L("android.permission.INTERNET")) {
                runtime.e().l.log("App is missing INTERNET permission");
              }
              if (!runtime.r().L("android.permission.ACCESS_NETWORK_STATE")) {
                runtime.e().l.log("App is missing ACCESS_NETWORK_STATE permission");
              }
              if (!PackageAccess.of(runtime.g).c() && !runtime.m.isPackageSideUploadEnabled()) {
                if (!ReceiverCheck.isReceiverEnabled(runtime.g)) {
                  runtime.e().l.log("AppMeasurementReceiver not registered/enabled");
                }
                if (!com.google.android.gms.measurement.internal.e_2.K(runtime.g)) {
                  runtime.e().l.log("AppMeasurementService not registered/enabled");
                }
              }
              runtime.e().l.log("Uploading is not possible. App measurement disabled");
            }
          } else {
            // The block is left early when both the GMP app ID and the AdMob ID (metadata.r) are
            // empty. Stored IDs are then neither compared nor updated.
            appIdCheck: {
              if (TextUtils.isEmpty(runtime.a().u())) {
                a_2 metadata = runtime.a();
                metadata.o();
                if (TextUtils.isEmpty(metadata.r)) {
                  break appIdCheck;
                }
              }
              com.google.android.gms.measurement.internal.e_2 utils = runtime.r();
              String gmpAppId = runtime.a().u();
              c_2 storedIds = runtime.o();
              storedIds.n();
              String storedGmpAppId = storedIds.v().getString("gmp_app_id", null);
              a_2 metadata = runtime.a();
              metadata.o();
              String admobAppId = metadata.r;
              c_2 storedAdmobIds = runtime.o();
              storedAdmobIds.n();
              // When w reports that the current and stored IDs call for a recheck, all stored
              // preferences are cleared except the collection setting, which is saved first and
              // written back. The service client is then reconnected, first open is reset to N,
              // and the stored value r is cleared.
              if (utils.w(gmpAppId, storedGmpAppId, admobAppId, storedAdmobIds.v().getString("admob_app_id", null))) {
                runtime.e().r.log("Rechecking which service to use due to a GMP App Id change");
                c_2 resetStorage = runtime.o();
                resetStorage.n();
                Boolean collectionSetting = resetStorage.x();
                SharedPreferences.Editor edit = resetStorage.v().edit();
                edit.clear();
                edit.apply();
                if (collectionSetting != null) {
                  resetStorage.w(collectionSetting);
                }
                runtime.t().s();
                runtime.A.disconnect();
                runtime.A.connect();
                runtime.o().p.b(runtime.N);
                runtime.o().r.b(null);
              }
              // The current IDs are stored after every check, so the next start compares against
              // this run's values.
              c_2 gmpIdStorage = runtime.o();
              String currentGmpAppId = runtime.a().u();
              gmpIdStorage.n();
              SharedPreferences.Editor edit2 = gmpIdStorage.v().edit();
              edit2.putString("gmp_app_id", currentGmpAppId);
              edit2.apply();
              c_2 admobIdStorage = runtime.o();
              a_2 currentMetadata = runtime.a();
              currentMetadata.o();
              String currentAdmobAppId = currentMetadata.r;
              admobIdStorage.n();
              SharedPreferences.Editor edit3 = admobIdStorage.v().edit();
              edit3.putString("admob_app_id", currentAdmobAppId);
              edit3.apply();
            }
            ConsentFlagLoader.load();
            // A stored app instance ID is dropped when consent support is on and analytics storage
            // is not allowed.
            if (runtime.m.isEnabled(null, consentFlag) && !runtime.o().z().allowsAnalyticsStorage()) {
              runtime.o().r.b(null);
            }
            AnalyticsFrontend frontend = runtime.q();
            String appInstanceId = runtime.o().r.a();
            // The frontend caches whatever instance ID is stored now, null included.
            frontend.cachedAppInstanceId.set(appInstanceId);
            RolloutFlagLoader.load();
            if (runtime.m.isEnabled(null, MeasurementFlags.rolloutCheck)) {
              androidx.lifecycle.e_2 lifecycleUtils = runtime.r();
              try {
                ((d_2) lifecycleUtils.g).g.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
              } catch (ClassNotFoundException e7) {
                // The class is looked up only to test whether it is present. When it is missing
                // and rollout data is stored, that data is logged and cleared.
                if (!TextUtils.isEmpty(runtime.o().E.a())) {
                  runtime.e().o.log("Remote config removed with active feature rollouts");
                  runtime.o().E.b(null);
                }
              }
            }
            // With neither ID present, the stored setting y is written and the method returns, so
            // collection never starts and no metadata is sent.
            if (TextUtils.isEmpty(runtime.a().u())) {
              a_2 metadata = runtime.a();
              metadata.o();
              if (TextUtils.isEmpty(metadata.r)) {
                runtime.o().y.b(runtime.m.isEnabled(null, MeasurementFlags.storedSetting));
                return;
              }
            }
            boolean enabled = runtime.h();
            SharedPreferences preferences = runtime.o().i;
            // The deferred collection default is written only when preferences are missing or lack
            // the key and the config has no setting of its own. For example, enabled true stores
            // false.
            if ((preferences == null ? true : !preferences.contains("deferred_analytics_collection")) && !runtime.m.hasDeferredCollectionSetting()) {
              runtime.o().A(!enabled);
            }
            if (enabled) {
              runtime.q().startCollection();
            }
            runtime.p().j.a();
            // A fresh AtomicReference is passed in, so nothing here reads the fetched ID.
            runtime.x().fetchAppInstanceId(new AtomicReference<>());
            RemoteServiceClient client = runtime.x();
            Bundle defaultParams = runtime.o().H.a();
            client.n();
            client.o();
            AppMetadata appMetadata = client.getAppMetadata(false);
            // The app metadata is built before being queued, together with the stored default
            // event parameters.
            client.enqueue(new SendAppMetadataTask(client, appMetadata, defaultParams));
          }
          // On every path except the early return, the flag value is stored to y as the last step.
          runtime.o().y.b(runtime.m.isEnabled(null, MeasurementFlags.storedSetting));
          return;
        }
        case 27:
          clearConditionalUserProperty();
          return;
        case 28:
          onServiceConnected();
          return;
        // Tag 29, or any other unlisted tag, runs the upload component setup.
        default:
          initializeUploadComponents();
          return;
      }
    } catch (Throwable th) {
      // Every throwable from any case, checked or not, is rethrown without wrapping.
      throw rethrowUnchecked(th);
    }
  }

  @Override
  public String toString() {
    switch (this.tag) {
      // For tag 20 the callback is appended as a node to the helper's chain, so the text names the
      // callback. Other tags use Object.toString.
      case 20: {
        AdMediationBridge helper = new AdMediationBridge(TaskDispatcher.class.getSimpleName());
        s4_2 callback = (s4_2) this.argument;
        com.google.android.gms.internal.ads.s3_2 node = new com.google.android.gms.internal.ads.s3_2();
        ((com.google.android.gms.internal.ads.s3_2) helper.tail).b = node;
        helper.tail = node;
        node.a = callback;
        return helper.toString();
      }
      default:
        return super.toString();
    }
  }
}
