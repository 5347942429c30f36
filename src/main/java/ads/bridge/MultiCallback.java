/*
 * One class serves many unrelated callback interfaces: each constructor stores a target object and
 * a kind number, and every callback method casts target to the type it expects. Methods that
 * switch on kind pick their branch from that number, and the rest assume the matching constructor
 * was used. Kind 22 targets route events through dispatchEvent to a WebViewBridge, and kind 23
 * reports SDK initialization status. Kind 1 stores loaded ads under the operation's lock. A method
 * called on an instance built for a different target type fails with ClassCastException at its
 * first cast.
 */
package ads.bridge;

import android.content.Context;
import android.os.RemoteException;
import android.util.Pair;
import android.view.View;

import app.adapters.ReadyCallback;
import app.adapters.StateCallback;
import app.ads.support.BackgroundInitTask;
import app.dispatch.LoadScheduler;
import app.dispatch.TaskDispatcher;
import app.events.AdEvent;
import app.events.EventSink;
import app.events.EventTarget;
import app.events.ServiceLocator;
import app.init.InitCallback;
import app.logging.AdLog;
import app.tasks.PageTask;
import app.wrap.WrappedObject;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.internal.ads.zzccw;
import com.google.android.gms.internal.ads.zzdrl;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;

public final class MultiCallback implements AdLifecycleHandler, com.google.android.gms.internal.ads.s4_2,
        InitializationStatus, CompletionCallback, ValueConsumer,
        InitCallback, ReadyCallback, StateCallback, com.google.android.gms.ads.mediation.rtb.a_2,
        EventRelay, ByteSourceFactory, TimerControl, MessageChannel, EventSink, DigestableData, FlagSource,
        AdapterInitializer, EventTarget, AdapterInfoSource {

    /**
     * Holds the object the callbacks act on or deliver. Its runtime type depends on which
     * constructor ran.
     */
    public final Object target;
    // Selects the behaviour of each callback; set by the constructor.
    public final int kind;
    public static MultiCallback instance;

    /**
     * Kind 6: target is an AtomicBoolean starting at false, which startThread uses to allow a
     * single start.
     */
    public MultiCallback() {
        this.kind = 6;
        this.target = new AtomicBoolean(false);
    }

    @Override
    public void bindView(View view) {

    }

    /**
     * Kind 0 schedules a DelayedPageTask built from the holder's h, i and j fields to run 10,000
     * ms later. Kind 21 tells every ad listener onAdLoaded. Every other kind expects an
     * AdCallbackGroup and calls onResume on its resume listeners.
     */
    @Override
    public void onReady() {
        switch (kind) {
            case 0: final com.google.android.gms.internal.ads.z_2 holder = ((com.google.android.gms.internal.ads.z_2) target);
                final com.google.android.gms.internal.ads.s_2 settings = (com.google.android.gms.internal.ads.s_2) holder.h;
                final PageLoader loader = (PageLoader) holder.i;
                final PageState state = (PageState) holder.j;
                com.google.android.gms.ads.internal.util.g_2.i_3.postDelayed(new DelayedPageTask(settings, loader, state, 0), 10000L); break;
            case 21: ((AdEventEmitter) target).adListeners.forEachListener(AdStateListener::onAdLoaded); break;
            default: ((AdCallbackGroup) target).resumeListeners().forEachListener(ResumeListener::onResume); break;
        }
    }

    /**
     * The newState argument is ignored; the handler's own current state is applied again.
     */
    @Override
    public void onStateChanged(boolean newState) {
        StateHandler handler = ((StateHandler) target);
        handler.apply(handler.state);
    }

    /**
     * Kind 21 notifies app event listeners. Other kinds fire the start notifier and then the end
     * notifier, in that order.
     */
    @Override
    public void run() {
        switch (kind) {
            case 21: ((AdEventEmitter) target)
                    .appEventListeners.forEachListener(AppEventListener::onAppEvent); break;
            default: ((AdCallbackGroup) target).startNotifier().fire();
            ((AdCallbackGroup) target).endNotifier().fire(); break;
        }
    }

    /**
     * Kind 13 instances hold the byte array that is wrapped here.
     */
    @Override
    public ByteSource getBytes() {
        final byte[] bytes = ((byte[]) target);
        return new ArrayByteSource(bytes);
    }

    /**
     * Builds a new map on each call, holding one entry keyed by the class name passed to put.
     */
    @Override
    public Map getRegistry() {
        final com.google.android.gms.internal.ads.d_2 holder = ((com.google.android.gms.internal.ads.d_2) target);
        HashMap map = new HashMap<>();
        map.put("com.google.android.gms.ads.MobileAds", new SdkAdapterStatus());
        return map;
    }

    /**
     * Under the timer's lock. If l is already set, nothing changes. Otherwise a pending,
     * uncancelled m is cancelled and k is set to j minus i.c(); for example, j = 5000 and i.c() =
     * 3000 give k = 2000. With no pending m, k becomes -1. Finally l is set, and flushPending
     * checks it.
     */
    @Override
    public void pauseTimer() {
        final com.google.android.gms.internal.ads.j1_2 timer = ((RefreshScheduler) target).timer;
        synchronized (timer) {
            if (!timer.l) {
                if (timer.m != null && !timer.m.isCancelled()) {
                    timer.m.cancel(true);
                    timer.k = timer.j - timer.i.c();
                } else {
                    timer.k = -1L;
                }
                timer.l = true;
            }
        }
    }

    /**
     * Kind 21 calls onAdStarted on the ad listeners. Other kinds send an "initialize" event
     * through dispatchEvent, which needs a WebViewBridge target.
     */
    public void sendInitialize() {
        switch (kind) {
            case 21: ((AdEventEmitter) target)
                    .adListeners.forEachListener(AdStateListener::onAdStarted); break;
            default: dispatchEvent(new AdEvent("initialize")); break;
        }
    }

    /**
     * Acts only when pauseTimer has set l. R is called with k only when k is positive and m was
     * cancelled. The k > 0 test comes first, so the -1 stored when there was no pending m skips
     * the call before m is read. l is cleared in either case.
     */
    @Override
    public void flushPending() {
        final com.google.android.gms.internal.ads.j1_2 timer = ((RefreshScheduler) target).timer;
        synchronized (timer) {
            if (timer.l) {
                if (timer.k > 0 && timer.m.isCancelled()) {
                    timer.R(timer.k);
                }
                timer.l = false;
            }
        }
    }

    /**
     * The kind 11 constructor stores a slice, so this is the number of bytes that remained in the
     * original buffer. A buffer with position 20 and limit 80 gives 60.
     */
    @Override
    public long getCapacity() {
        return ((ByteBuffer)this.target).capacity();
    }

    /**
     * Here obj is the listener and target is the payload. Kinds 18, 17, 14 and 15 pass target to
     * the matching listener method. Kind 5 queues a PageTask for the page state on the executor
     * inside AdExecutors.pageExecutor. The default branch expects the Pair from the kind 29
     * constructor and passes its first and second values to onEvent.
     */
    @Override
    public void accept(Object obj) {
        switch (kind) {
            case 18: ((PingListener) obj)
                    .onPing(((PingInfo) target)); break;
            case 5: final PageState pageState = ((PageState) obj);
                FutureSource fs = AdExecutors.pageExecutor;
                ((ExecutorWrapper) fs).executor.execute(new PageTask(this, pageState)); break;
            case 17: ((ConfigListener) obj)
                    .onConfigUpdate(((ConfigUpdate) target)); break;
            case 14: ((LoadCallback) obj)
                .onLoadFailed(((zzccw) target)); break;
            case 15: ((TransactionListener) obj)
                    .onTransaction(((AdTransaction) target)); break;
            default:
                Pair<String, String> pair = (Pair) target;
                ((AdEventCallback) obj).onEvent(pair.first, pair.second); break;
        }
    }

    /**
     * When the builder is marked built, ensureMutable runs and built is cleared before setValue
     * writes into builder.message.
     */
    @Override
    public void onPacket(RecordBuilder builder) {
        RecordValue value = (RecordValue) target;
        if (builder.built) {
            builder.ensureMutable();
            builder.built = false;
        }
        Record.setValue(builder.message, value);
    }

    /**
     * Serializes the event with AdEvent.toJson, calls AdLog.trace(), then sends that same JSON
     * through the target WebViewBridge.
     */
    public void dispatchEvent(AdEvent event) {

        String messageJson = AdEvent.toJson(event);
        String notificationText = String.valueOf(messageJson);
        if (notificationText.length() != 0) {
            String str = "Dispatching AFMA event on publisher webview: ".concat(notificationText);
        }

        AdLog.trace();

        ((WebViewBridge) target).sendEvent(messageJson);
    }

    /**
     * A RemoteException from send is caught and dropped, so this method returns normally even when
     * delivery fails.
     */
    public void sendMessage(String s) {
        try {
            ((RemoteMessenger) target).send(s);
        } catch (RemoteException e) {
        }
    }

    /**
     * The flag is set before initialize runs. Any Throwable from the delegate's initialize is
     * wrapped in zzdrl, which the outer catch turns into a zzccw whose cause is the original
     * Throwable.
     */
    @Override
    public void initialize(boolean tagForChildDirectedTreatment,
            android.content.Context context) throws zzccw {
        try {
          ((MediationAdapter) ((AdapterWrapper)target).adapter)
               .setFlag(tagForChildDirectedTreatment);
          MediationAdapter adapter = ((MediationAdapter) ((AdapterWrapper) target).adapter);
          Objects.requireNonNull(adapter);
          try {
            adapter.delegate.initialize(new WrappedObject<>(context));
          } catch (Throwable e) {
            throw new zzdrl(e);
          }
        } catch (zzdrl e) {
          throw new zzccw(e.getCause());
        }
      }

      /**
       * Kind 12 sets the holder's AtomicInteger to 1, while onError sets it to -1. Kind 1 runs
       * under the operation's lock: it stores the loaded result in the holder and caches the
       * holder unless h is 2. It calls a again only if h was already 1, because h is read before
       * being set to 1, and then hands the holder to b.k. Kind 23 marks initialization done and
       * reports success with the elapsed milliseconds, truncated to int. The default branch copies
       * the status code and timestamp when status tracking is on.
       */
      @Override
      public void onDispatch(Object obj) {
        switch (kind) {
            case 12: ((AtomicInteger) ((DispatchHolder) this.target).second).set(1); break;
            case 1: AdHolder holder = (AdHolder) obj;
                final com.google.android.gms.internal.ads.o3_2 operation = ((com.google.android.gms.internal.ads.o3_2) target);
                synchronized (operation) {
                    holder.loader = ((AdLoadOperation) operation.e.h).result.getResult();
                    if (operation.h != 2) {
                        AdCache cache = operation.d;
                        AdCacheKey key = operation.a.a();
                        ((com.google.android.gms.internal.ads.m3_2) cache).a(key, holder);
                    }
                    if (operation.h == 1) {
                        operation.a(operation.a);
                    }
                    operation.h = 1;
                    operation.b.k(holder);
                }
                break;
            case 23:
                String result = (String)obj;
                synchronized (this) {
                    ((SdkInitializer)target).initDone = true;
                    SdkInitializer.reportStatus(((SdkInitializer) target), "com.google.android.gms.ads.MobileAds", true, "", (int) (ServiceLocator.current.clock.now() - ((SdkInitializer) target).startTime));
                    ((SdkInitializer) target).executor.execute(new TaskDispatcher(this, result));
                }
                break;
            default: AdTransaction transaction = ((AdTransaction)obj);
                ConfigFlag<Boolean> flag = ConfigKeys.STATUS_CODE_TRACKING;
                if (AdConfig.instance.flags.get(flag).booleanValue()) {
                    ResponseStats stats = ((TransactionMonitor)target).stats;
                    int statusCode = ((ResponseMeta)transaction.result.meta).statusCode;
                    // The code and the timestamp are stored under two separate locks, so a reader
                    // can see one updated before the other.
                    synchronized (stats.codeLock) {
                        stats.statusCode = statusCode;
                    }
                    ResponseStats timestampStats = ((TransactionMonitor)target).stats;
                    long timestamp = ((ResponseMeta)transaction.result.meta).statusTimestamp;
                    synchronized (timestampStats.timestampLock) {
                        timestampStats.statusTimestamp = timestamp;
                    }
                }
          }
      }

      /**
       * Kind 12 stores -1. Kind 23 reports failure with "Internal Error." and fails initFuture
       * with a new Exception, so th is not passed on. Kind 1 passes th to b.l under the
       * operation's lock. The default branch may update only the status code, never the timestamp.
       */
      @Override
      public void onError(Throwable th) {
        switch (kind) {
            case 12: ((AtomicInteger) ((DispatchHolder) this.target).second).set(-1); break;
            case 23: synchronized (this) {
                ((SdkInitializer)target).initDone = true;
                SdkInitializer.reportStatus(((SdkInitializer) target), "com.google.android.gms.ads.MobileAds", false, "Internal Error.", (int) (ServiceLocator.current.clock.now() - ((SdkInitializer) target).startTime));
                ((SdkInitializer) target).initFuture.fail(new Exception());}
                break;
            case 1: synchronized (((com.google.android.gms.internal.ads.o3_2) target)) {
                ((com.google.android.gms.internal.ads.o3_2) target).b.l(th);
            }
                break;
            default: Throwable t = th;
                ConfigFlag<Boolean> flag = ConfigKeys.STATUS_CODE_TRACKING;
                if (AdConfig.instance.flags.get(flag).booleanValue()) {
                  // Only messages that fully match errorCodePattern update the code. Group 1 is
                  // parsed as an int; a throwable without a message matches nothing.
                  Matcher matcher = TransactionMonitor.errorCodePattern.matcher(String.valueOf(t.getMessage()));
                  if (matcher.matches()) {
                      final String group = matcher.group(1);
                      final ResponseStats stats = ((TransactionMonitor)target).stats;
                      int parseInt = Integer.parseInt(group);
                      synchronized (stats.codeLock) {
                          stats.statusCode = parseInt;
                      }
                  }
                }
        }
      }

      /**
       * This and the three methods below each fill in one event type and action with its
       * timestamp, plus an error code where given, and send it through dispatchEvent. They need a
       * kind 22 WebViewBridge target.
       */
      public void notifyInterstitialFailed(long ts, int errorCode) {
          AdEvent event = new AdEvent("interstitial");
          event.timestamp = ts;
          event.action = "onAdFailedToLoad";
          event.errorCode = errorCode;
          dispatchEvent(event);
      }

      public void notifyRewardedFailed(long ts, int errorCode) {
          AdEvent event = new AdEvent("rewarded");
          event.timestamp = ts;
          event.action = "onRewardedAdFailedToLoad";
          event.errorCode = errorCode;
          dispatchEvent(event);
      }

      public void notifyRewardedShowFailed(long ts, int errorCode) {
          AdEvent event = new AdEvent("rewarded");
          event.timestamp = ts;
          event.action = "onRewardedAdFailedToShow";
          event.errorCode = errorCode;
          dispatchEvent(event);
      }

      public void notifyCreationFailed(long ts) {
          AdEvent event = new AdEvent("creation");
          event.timestamp = ts;
          event.action = "nativeObjectNotCreated";
          dispatchEvent(event);
    }

      /**
       * Used with the kind 26 MediationAdapter target. Any Throwable from the delegate is rethrown
       * wrapped in zzdrl.
       */
      @Override
      public AdapterInfo getAdapterInfo() throws zzdrl {
        MediationAdapter adapter = ((MediationAdapter) target);
        Objects.requireNonNull(adapter);
        try {
          return adapter.delegate.getAdapterInfo();
        } catch (Throwable e) {
          throw new zzdrl(e);
        }
      }

      /**
       * Returns the stored "flag_configuration" string, with "{}" as the default passed to
       * getString.
       */
      @Override
      public Object getFlagConfiguration() {
        return ((com.google.android.gms.internal.ads.e_2)target).e.getString("flag_configuration", "{}");
      }

      /**
       * The slice is taken under the buffer's lock because limit and position belong to the shared
       * target. For offset 10 and length 4, the limit becomes 14, the position 10, and the slice
       * covers 4 bytes.
       */
      @Override
      public void updateDigests(MessageDigest[] digests, long offset, int length) {
        ByteBuffer mySlice;
        synchronized (((ByteBuffer)target)) {
          // The limit goes first, so an offset past an earlier call's limit is accepted.
          ((Buffer) (ByteBuffer) target).limit(((int) offset) + length);
          ((Buffer) (ByteBuffer) target).position((int) offset);
          mySlice = ((ByteBuffer) target).slice();
        }

        // The slice has its own position, so this loop runs outside the lock. The position is
        // reset to 0 before each digest because update consumes the slice's remaining bytes.
        for (MessageDigest digest : digests) {
          ((Buffer) mySlice).position(0);
          digest.update(mySlice);
        }
      }

      /**
       * Used with the kind 16 target; it returns this so calls can be chained.
       */
      public MultiCallback setConfig(LoadConfig config) {
        ((com.google.android.gms.internal.ads.k1_2)target).h = config;
        return this;
      }

      /**
       * Only the first call that flips the flag from false to true starts a thread; every later
       * call returns null.
       */
      public Thread startThread(Context context, String tag) {
        if (!((AtomicBoolean)this.target).compareAndSet(false, true)) {
          return null;
        }
        Thread thread = new Thread(new BackgroundInitTask(this, context, tag));
        thread.start();
        return thread;
      }

    /**
     * From here on, each constructor pairs one target type with one kind number, which picks the
     * branch that the switch methods above take.
     */
    public MultiCallback(Pair pair) {
        this.kind = 29;
        this.target = pair;
    }

    public MultiCallback(com.google.android.gms.internal.ads.k1_2 out) {
        this.kind = 16;
        this.target = out;
    }

    public MultiCallback(com.google.android.gms.internal.ads.e_2 prefsHolder) {
        this.kind = 4;
        this.target = prefsHolder;
    }

    public MultiCallback(com.google.android.gms.internal.ads.d_2 statusHolder) {
        this.kind = 3;
        this.target = statusHolder;
    }

    public MultiCallback(com.google.android.gms.internal.ads.z_2 pageHolder) {
        this.kind = 0;
        this.target = pageHolder;
    }

    public MultiCallback(com.google.android.gms.internal.ads.o3_2 target) {
        this.kind = 1;
        this.target = target;
    }

    public MultiCallback(zzccw error) {
        this.kind = 14;
        this.target = error;
    }

    /**
     * Storing a slice fixes the target's start at bb's current position, so later position or
     * limit changes on bb don't move it, while the bytes themselves stay shared.
     */
    public MultiCallback(ByteBuffer bb) {
        this.kind = 11;
        this.target = bb.slice();
    }

    public MultiCallback(byte[] bytes) {
        this.kind = 13;
        this.target = bytes;
    }

    public MultiCallback(FetchConfig fetchConfig) {
            this.kind = 9; this.target = fetchConfig;
    }

    public MultiCallback(LoadScheduler target) {
        this.kind = 10;
        this.target = target;
    }

    public MultiCallback(CustomEventListener listener) {
        this.kind = 8;
        this.target = listener;
    }

    public MultiCallback(RemoteMessenger messenger) {
        this.kind = 7;
        this.target = messenger;
    }

    public MultiCallback(PageLoader target) {
        this.kind = 5;
        this.target = target;
    }

    public MultiCallback(WebViewBridge target) {
        this.kind = 22;
        this.target = target;
    }

    public MultiCallback(RefreshScheduler target) {
        this.kind = 20;
        this.target = target;
    }

    public MultiCallback(AdEventEmitter target) {
    this.kind = 21;
    this.target = target;
  }

  public MultiCallback(TransactionMonitor target) {
      this.kind = 24;
      this.target = target;
  }

  public MultiCallback(SdkInitializer target) {
      this.kind = 23;
      this.target = target;
  }

  public MultiCallback(DispatchHolder target) {
      this.kind = 12;
      this.target = target;
  }

  public MultiCallback(StateHandler target) {
      this.kind = 19;
      this.target = target;
  }

  public MultiCallback(PingInfo target) {
      this.kind = 18;
      this.target = target;
  }

  public MultiCallback(AdCallbackGroup target) {
      this.kind = 28;
      this.target = target;
  }

  public MultiCallback(AdapterWrapper target) {
      this.kind = 27;
      this.target = target;
  }

  public MultiCallback(MediationAdapter target) {
      this.kind = 26;
      this.target = target;
  }

  public MultiCallback(AdTransaction target) {
      this.kind = 15;
      this.target = target;
  }

  public MultiCallback(ConfigUpdate target) {
      this.kind = 17;
      this.target = target;
  }

}
