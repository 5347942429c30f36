/*
 * Collects many small adapters in one class. Each constructor records a numeric kind and stores
 * its two arguments in first and second, sometimes in swapped order. The shared methods f, g, i,
 * k, r, trigger, toString and invoke switch on kind to decide how to cast and use those fields,
 * while methods without a switch are written for one kind and cast the fields to that kind's
 * types. The session and view methods forward to whichever of two trackers getDelegate picks from
 * a config flag, apply merges stored events with their metadata rows, and onUploadResult settles
 * one upload round. acquireFileLock and releaseLock bracket an exclusive file lock held by a
 * kind-28 instance.
 */
package app.eventbus;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.d1_2;
import com.google.android.gms.internal.ads.p3_2;
import com.google.android.gms.internal.ads.q1_2;
import com.google.android.gms.internal.ads.s4_2;
import com.google.android.gms.internal.ads.s_2;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.internal.ads.zzal;
import com.google.android.gms.internal.ads.zzaug;
import com.google.android.gms.internal.ads.zzauh;

import app.ads.support.TaskCallable;

import measurement.FileDirProvider;
import measurement.UploadHandler;
import measurement.UploadListener;
import measurement.UploadStore;

import mediation.AdHolder;
import mediation.AdResponse;
import mediation.ResponseListener;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import readers.EventRowReader;

import persistence.EventStore;
import persistence.StoredEvent;
import persistence.EventRecord;

import ads.AdBinder;
import ads.AdCallback;
import ads.AdContentListener;
import ads.AdDelegate;
import ads.AdEventSink;
import ads.AdExecutors;
import ads.AdInfoProvider;
import ads.AdListener;
import ads.AdListenerProxy;
import ads.AdLoader;
import ads.AdMessenger;
import ads.AdNotifier;
import ads.AdPresenter;
import ads.AdRecord;
import ads.AdRequestInfo;
import ads.AdResultHolder;
import ads.AdView;
import ads.AdWrapper;
import ads.Callback;
import ads.ChannelSender;
import ads.ChannelTarget;
import ads.bridge.ConfigKey;
import ads.bridge.ConfigKeys;
import ads.bridge.ConfigRegistry;
import ads.DatabaseHelper;
import ads.ExceptionKey;
import ads.FlagHolder;
import ads.bridge.FutureChain;
import ads.bridge.FutureResult;
import ads.MessageCallback;
import ads.MessageEvent;
import ads.MetadataCollector;
import ads.bridge.NativeAdTracker;
import ads.PostAction;
import ads.bridge.ReferenceTracker;
import ads.ResponseBuilder;
import ads.SignalResultSink;
import ads.TaskExecutor;
import ads.TaskRunner;
import ads.bridge.TaskSource;
import ads.TimedResult;
import ads.UrlReporter;

import inject.Provider;

import wrappers.AdSession;
import wrappers.ViewReference;

import v4.SignalSource;

import logging.Logger;

import services.ServiceHolder;
import services.ServiceLocator;

import callbacks.ResultListener;

import transport.EventContext;
import transport.EventData;

import app.ads.signals.AdServiceLoader;
import signals.ErrorHandler;
import signals.SignalResult;
import app.ads.signals.SignalTransform;

import app.dispatch.TaskDispatcher;

import tasks.TaskRunnable;

import errors.AdError;

import common.AdLog;

import scheduling.ContextScheduler;
import scheduling.SchedulerConfig;

public class MultiTask
  implements Provider, EventStore.Listener, ResultListener, s4_2, Callback, com.google.android.gms.ads.mediation.b_2, AdEventSink, AdNotifier, AdLoader, NativeAdTracker, AdListener, UploadListener
{
  /**
   * Set once by each constructor to a value from 0 to 28, with no constructor using 1. The switch
   * methods read it, and the other methods rely on the caller using an instance of the matching
   * kind.
   */
  public final int kind;
  /**
   * Not final, which lets the kind-23 constructor leave it unset (null).
   */
  public Object first;
  public final Object second;

  /**
   * Kind 24, used by getThrowableList: a concurrent map (initial capacity 16, load factor 0.75,
   * concurrency level 10) from ExceptionKey to lists, and a reference queue whose polled
   * references are purged from that map.
   */
  public MultiTask()
  {
    this.kind = 24;
    this.first = new ConcurrentHashMap(16, 0.75F, 10);
    this.second = new ReferenceQueue();
  }

  public MultiTask(CustomEventAdapter adapter, ResponseListener listener)
  {
    this.kind = 4;
    this.first = adapter;
    this.second = listener;
  }

  public MultiTask(EventStore store, EventContext context)
  {
    this.kind = 3;
    this.first = store;
    this.second = context;
  }

  public MultiTask(Handler handler, MessageCallback callback)
  {
    this.kind = 25;
    // A null handler fails here with a NullPointerException rather than later, when post runs.
    this.first = ((Handler)Objects.requireNonNull(handler));
    this.second = callback;
  }

  public MultiTask(NativeAdTracker primaryTracker, NativeAdTracker fallbackTracker)
  {
    this.kind = 19;
    this.first = primaryTracker;
    this.second = fallbackTracker;
  }

  public MultiTask(Operation operation, Object value)
  {
    this.kind = 0;
    this.first = operation;
    this.second = value;
  }

  public MultiTask(Provider contextProvider, Provider configProvider)
  {
    this.kind = 2;
    this.first = contextProvider;
    this.second = configProvider;
  }

  public MultiTask(SignalSource source, SignalResultSink sink)
  {
    this.kind = 11;
    this.first = source;
    this.second = sink;
  }

  /**
   * Stores the executor in second and the callback in first, the reverse of the parameter order;
   * the kind-14 branches of g and r read them that way.
   */
  public MultiTask(TaskExecutor executor, s4_2 callback)
  {
    this.kind = 14;
    this.second = executor;
    this.first = callback;
  }

  public MultiTask(ServiceHolder holder, ChannelTarget target)
  {
    this.kind = 22;
    this.second = holder;
    this.first = target;
  }

  public MultiTask(UploadHandler handler, String key)
  {
    this.kind = 26;
    this.second = handler;
    this.first = key;
  }

  public MultiTask(d1_2 request, String url)
  {
    this.kind = 13;
    this.second = request;
    this.first = url;
  }

  public MultiTask(FileChannel channel, FileLock lock)
  {
    this.kind = 28;
    this.first = channel;
    this.second = lock;
  }

  /**
   * Kind 23 sets only second; the default branch of trigger hands a TaskRunner to it.
   */
  public MultiTask(p3_2 target)
  {
    this.kind = 23;
    this.second = target;
  }

  public MultiTask(s_2 state, ReferenceTracker tracker)
  {
    this.kind = 8;
    this.second = state;
    this.first = tracker;
  }

  public MultiTask(String name, zzal data)
  {
    this.kind = 12;
    this.first = name;
    this.second = data;
  }

  public MultiTask(String name, Bundle bundle)
  {
    this.kind = 7;
    this.first = name;
    this.second = bundle;
  }

  public MultiTask(String name, FileDirProvider dirProvider)
  {
    this.kind = 27;
    this.first = name;
    this.second = dirProvider;
  }

  /**
   * Kind 17 fixes the message name to sendMessageToNativeJs. The g method sends it with this map,
   * and r ignores failures for this kind.
   */
  public MultiTask(Map map)
  {
    this.kind = 17;
    this.first = "sendMessageToNativeJs";
    this.second = map;
  }

  public MultiTask(Executor executor, Set sources)
  {
    this.kind = 21;
    this.second = executor;
    this.first = sources;
  }

  public MultiTask(AdDelegate delegate, AdCallback callback)
  {
    this.kind = 9;
    this.second = delegate;
    this.first = callback;
  }

  public MultiTask(AdMessenger messenger, Map params)
  {
    this.kind = 16;
    this.first = messenger;
    this.second = params;
  }

  public MultiTask(AdPresenter presenter, AdCallback callback)
  {
    this.kind = 10;
    this.first = presenter;
    this.second = callback;
  }

  public MultiTask(AdServiceLoader loader, AdContentListener listener)
  {
    this.kind = 5;
    this.second = loader;
    this.first = listener;
  }

  /**
   * Kind 6 reads the provider's name once, so toString can return it without another remote call.
   * A RemoteException leaves the name null, and toString then returns null.
   */
  public MultiTask(AdInfoProvider provider)
  {
    this.kind = 6;
    this.second = provider;
    String name = null;
    try
    {
      name = provider.getName();
    }
    catch (RemoteException e)
    {
    }
    this.first = name;
  }

  public MultiTask(AdView view, ViewGroup group)
  {
    this.kind = 15;
    this.first = view;
    this.second = group;
  }

  public MultiTask(AdBinder binder, com.google.android.gms.internal.ads.k_2 ad)
  {
    this.kind = 20;
    this.first = binder;
    this.second = ad;
  }

  public MultiTask(DatabaseHelper helper, String name)
  {
    this.kind = 18;
    this.first = helper;
    this.second = name;
  }

  /**
   * Opens the named file in the app's files directory, creating it if needed, and waits in
   * FileChannel.lock until it holds an exclusive lock on the whole file. The returned kind-28
   * instance owns both the channel and the lock and is closed with releaseLock. Returns null when
   * the file cannot be opened or locked.
   */
  public static MultiTask acquireFileLock(Context context, String name)
  {
    FileChannel channel;
    FileLock lock = null;
    try
    {
      File file = new File(context.getFilesDir(), name);
      channel = new RandomAccessFile(file, "rw").getChannel();
    }
    catch (IOException | Error e)
    {
      return null;
    }
    try
    {
      lock = channel.lock();
      return new MultiTask(channel, lock);
    }
    catch (IOException | Error e)
    {
    }
    // Undoes whatever was acquired before the failure, each step swallowing its own IOException,
    // so the file is not left locked or open.
    if (lock != null)
    {
      try
      {
        lock.release();
      }
      catch (IOException e)
      {
      }
    }
    try
    {
      channel.close();
    }
    catch (IOException e)
    {
    }
    return null;
  }

  /**
   * Like the other session and view calls below, passes the arguments straight to the tracker that
   * getDelegate chooses at call time, so a flag change takes effect on the next call.
   */
  @Override
  public void destroyAd(AdSession session)
  {
    getDelegate().destroyAd(session);
  }

  @Override
  public void pauseAd(AdSession session)
  {
    getDelegate().pauseAd(session);
  }

  /**
   * Kind 15: forwards the touch to the ad view with a null view argument.
   */
  @Override
  public void onTouchEvent(MotionEvent event)
  {
    ((AdView)this.first).onTouch(null, event);
  }

  @Override
  public void registerView(AdSession session, View view)
  {
    getDelegate().registerView(session, view);
  }

  /**
   * Kind 18: runs the statement named by second on the given database and always returns null.
   */
  @Override
  public Object runOnDatabase(Object o)
  {
    String name = (String)this.second;
    DatabaseHelper.runStatement((SQLiteDatabase)o, name);
    return null;
  }

  /**
   * Whatever referenceData and sessionType the caller passes, the delegate receives an empty
   * reference string and the session type javascript; the other create methods do the same.
   */
  @Override
  public AdSession createOwnedPartnerSession(String version, WebView webView, String referenceData, String sessionType, String partner, String partnerVersion, zzauh owner, zzaug creativeType, String extra)
  {
    return getDelegate().createOwnedPartnerSession(version, webView, "", "javascript", partner, partnerVersion, owner, creativeType, extra);
  }

  @Override
  public JSONObject getJson()
  {
    return ((AdView)this.first).getJson();
  }

  @Override
  public AdSession createOwnedSession(String version, WebView webView, String referenceData, String sessionType, String partner, zzauh owner, zzaug creativeType, String extra)
  {
    return getDelegate().createOwnedSession(version, webView, "", "javascript", partner, owner, creativeType, extra);
  }

  /**
   * Kind 16: answers on the messenger's channel with a message of type htmlLoaded that echoes the
   * id from the stored params.
   */
  @Override
  public void onHtmlLoaded(boolean loaded)
  {
    AdMessenger messenger = (AdMessenger)this.first;
    Map params = (Map)this.second;
    HashMap map = new HashMap();
    map.put("messageType", "htmlLoaded");
    // If params has no id entry, the message carries a null id; a non-String value fails the cast.
    map.put("id", (String)params.get("id"));
    messenger.channel.send("sendMessageToNativeJs", map);
  }

  @Override
  public AdSession createSession(String version, WebView webView, String referenceData, String sessionType, String partner)
  {
    return getDelegate().createSession(version, webView, "", "javascript", partner);
  }

  /**
   * Kind 3, called with an open database. Loads one batch of the context's events, fetches all
   * their metadata rows in a single query, and returns the list with each event that has metadata
   * replaced by a rebuilt EventRecord.
   */
  @Override
  public Object apply(Object o)
  {
    EventStore store = (EventStore)this.first;
    EventContext context = (EventContext)this.second;
    SQLiteDatabase database = (SQLiteDatabase)o;
    Logger logger = EventStore.logger;
    ArrayList list = new ArrayList();
    // An unknown context gives a null id, so the events query is skipped and the list stays empty.
    Long contextId = store.getContextId(database, context);
    int index = 0;
    if (contextId != null)
    {
      // The limit argument is the configured batch size as a string, so at most that many rows are
      // read; EventRowReader fills list from the rows.
      EventStore.readCursor(database.query("events", new String[] { "_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline" }, "context_id = ?", new String[] { contextId.toString() }, null, null, null, String.valueOf(store.config.getLoadBatchSize())), new EventRowReader(store, list, context));
    }
    HashMap map = new HashMap();
    // Builds the id filter by hand, with a comma only between ids: ids 4, 7 and 9 give event_id IN
    // (4,7,9).
    StringBuilder builder = new StringBuilder("event_id IN (");
    for (; index < list.size(); index++)
    {
      builder.append(((StoredEvent)list.get(index)).getId());
      if (index < list.size() - 1)
        builder.append(',');
    }
    builder.append(')');
    // The loop below expects map to hold, for each event id, a set of Metadata as filled by
    // MetadataCollector.
    EventStore.readCursor(database.query("event_metadata", new String[] { "event_id", "name", "value" }, builder.toString(), null, null, null, null), new MetadataCollector(map));
    ListIterator iterator = list.listIterator();
    while (iterator.hasNext())
    {
      StoredEvent event = (StoredEvent)iterator.next();
      // Events with no metadata rows keep their original entry unchanged.
      if (!map.containsKey(event.getId()))
        continue;
      EventData.Builder dataBuilder = event.getEvent().toBuilder();
      for (EventStore.Metadata metadata : (Set<EventStore.Metadata>)map.get(event.getId()))
        dataBuilder.addMetadata(metadata.key, metadata.value);
      long id = event.getId();
      EventContext eventContext = event.getContext();
      EventData data = dataBuilder.build();
      // Replacing through the iterator keeps the list's order and size.
      iterator.set(new EventRecord(id, eventContext, data));
    }
    return list;
  }

  @Override
  public void unregisterView(AdSession session, View view)
  {
    getDelegate().unregisterView(session, view);
  }

  /**
   * Kind 9 handles a loaded AdResponse; the default branch casts the fields as the kind-10
   * constructor stores them and handles a loaded AdHolder.
   */
  @Override
  public Object f(Object o)
  {
    switch (this.kind)
    {
    // Stores the response on the delegate before signalling onAdLoaded, so the callback can
    // already find it. A RemoteException from the callback is swallowed, and the holder is still
    // returned.
    case 9:
      {
        AdResponse response = (AdResponse)o;
        try
        {
          ((AdDelegate)this.second).response = response;
          ((AdCallback)this.first).onAdLoaded();
        }
        catch (RemoteException e)
        {
        }
        return new AdResultHolder((AdCallback)this.first);
      }
    default:
      {
        AdHolder holder = (AdHolder)o;
        AdWrapper wrapper = null;
        // A null holder reports an error to the presenter, and the method returns null. Otherwise
        // the presenter gets the holder's view wrapped in a ViewReference, and an AdWrapper around
        // the callback is returned even if the presenter call failed.
        if (holder == null)
        {
          try
          {
            ((AdPresenter)this.first).onError("Adapter returned null.");
          }
          catch (RemoteException e)
          {
          }
        }
        else
        {
          try
          {
            AdPresenter presenter = (AdPresenter)this.first;
            View view = holder.getView();
            presenter.onViewLoaded(new ViewReference<>(view));
          }
          catch (RemoteException e)
          {
          }
          wrapper = new AdWrapper((AdCallback)this.second);
        }
        return wrapper;
      }
    }
  }

  @Override
  public String getVersion(Context context)
  {
    return getDelegate().getVersion(context);
  }

  /**
   * Success path for kinds 5, 13, 14 and 17, with the default branch serving kind 22; r is the
   * matching failure path for the same kinds.
   */
  @Override
  public void g(Object o)
  {
    switch (this.kind)
    {
    case 5:
      {
        SignalResult result = (SignalResult)o;
        try
        {
          ConfigKey<Boolean> enabledKey = ConfigKeys.SIGNALS_WITH_VERSION;
          ConfigRegistry registry = ConfigRegistry.instance;
          // Both config checks must pass for the id-carrying callback to be used. With the flag
          // on, a minimum of 3 and a loader version of 2, the plain onSignalsLoaded is called
          // instead.
          if (registry.flags.get(enabledKey).booleanValue())
          {
            int version = ((AdServiceLoader)this.second).info.version;
            ConfigKey<Integer> minVersionKey = ConfigKeys.MIN_SIGNALS_VERSION;
            if (version >= registry.flags.get(minVersionKey).intValue())
            {
              // A null result is reported as all-null arguments instead of failing.
              if (result == null)
              {
                ((AdContentListener)this.first).onSignalsLoadedWithId(null, null, null);
                return;
              }
              ((AdContentListener)this.first).onSignalsLoadedWithId(result.signals, result.extras, result.requestId);
              return;
            }
          }
          if (result == null)
            ((AdContentListener)this.first).onSignalsLoaded(null, null);
          else
            ((AdContentListener)this.first).onSignalsLoaded(result.signals, result.extras);
        }
        catch (RemoteException e)
        {
        }
        return;
      }
    // Kind 13: builds the report URLs from the request's parts, the stored url string and the
    // received value, then hands them to the request's reporter.
    case 13:
      {
        String value = (String)o;
        d1_2 request = (d1_2)this.second;
        UrlReporter reporter = request.m;
        ResponseBuilder builder = request.l;
        AdRequestInfo info = request.j;
        AdRecord record = request.k;
        reporter.report(builder.buildUrls(info, record, false, (String)this.first, value, record.urls));
        return;
      }
    // Kind 14 with a FutureChain. A null or empty list of futures runs a TaskRunnable for the
    // callback on the executor straight away.
    case 14:
      {
        FutureChain chain = (FutureChain)o;
        TaskExecutor executor = (TaskExecutor)this.second;
        List futures = chain.futures;
        s4_2 callback = (s4_2)this.first;
        if (futures != null && !futures.isEmpty())
        {
          // Otherwise the future is rebuilt once per entry, each time from the previous one, an
          // ErrorHandler for the callback and a SignalTransform for that entry, all on the
          // executor's executor. A TaskDispatcher with a q1_2 listener is then attached to the
          // final future.
          FutureResult future = com.google.android.gms.internal.ads.h_2.d(null);
          for (FutureResult next : (List<FutureResult>)futures)
          {
            future = com.google.android.gms.internal.ads.h_2.s(com.google.android.gms.internal.ads.h_2.o(future, Throwable.class, new ErrorHandler(callback), executor.executor), new SignalTransform(executor, callback, next), executor.executor);
          }
          q1_2 listener = new q1_2(executor, callback);
          Executor listenerExecutor = executor.executor;
          future.addListener(new TaskDispatcher(future, listener), listenerExecutor);
        }
        else
        {
          executor.executor.execute(new TaskRunnable(callback));
        }
        return;
      }
    // Kind 17: passes the fixed message name and the stored map to the received object.
    case 17:
      ((w0_2)o).t((String)this.first, (Map)this.second);
      return;
    // Kind 22: reports success for the stored target to the holder's sender channel.
    default:
      ((ChannelSender)((ServiceHolder)this.second).listener).channel.onSuccess((ChannelTarget)this.first);
      return;
    }
  }

  @Override
  public AdSession createPartnerSession(String version, WebView webView, String referenceData, String sessionType, String partner, String partnerVersion)
  {
    return getDelegate().createPartnerSession(version, webView, "", "javascript", partner, partnerVersion);
  }

  @Override
  public Object get()
  {
    return new ContextScheduler((Context)((Provider)this.first).get(), (SchedulerConfig)((Provider)this.second).get());
  }

  /**
   * Kind 26: completes one upload round. Success requires status 200 or 204 and no error; the
   * uploaded queue rows are then deleted, and another upload may start. Any other outcome leaves
   * the rows queued and marked retried for a later attempt. In every case the finally block clears
   * the uploading flag and runs pending tasks.
   */
  @Override
  public void onUploadResult(String appId, int status, Throwable error, byte[] data, Map<String, List<String>> headers)
  {
    UploadHandler handler = (UploadHandler)this.second;
    String key = (String)this.first;
    handler.service.X().n();
    handler.checkInitialized();
    try
    {
      // A null body becomes an empty array, so the size logged below is 0.
      if (data == null)
        data = new byte[0];
      // The pending ids are taken and the field is cleared before any outcome is handled, so the
      // next round does not see this round's ids.
      List<Long> uploadIds = handler.pendingUploadIds;
      handler.pendingUploadIds = null;
      if ((status == 200 || status == 204) && error == null)
      {
        try
        {
          handler.service.o().k.b(handler.service.t.a());
          handler.service.o().l.b(0L);
          handler.updateUploadSchedule();
          handler.service.e().t.e("Successful upload. Got network response. code, size", status, data.length);
          // All deletions run in one transaction that is marked successful only if the loop
          // completes. An exception escaping the loop ends the transaction unmarked, discarding
          // the deletions, and lands in the SQLiteException handler below.
          handler.getStore().beginTransaction();
          try
          {
            for (Long id : uploadIds)
            {
              try
              {
                UploadStore store = handler.getStore();
                long rowId = id;
                store.checkOnWorkerThread();
                store.checkInitialized();
                SQLiteDatabase database = store.getDatabase();
                String[] args = { String.valueOf(rowId) };
                try
                {
                  // Each id must delete exactly one row. Deleting none is turned into an
                  // SQLiteException, which is logged and rethrown.
                  if (database.delete("queue", "rowid=?", args) != 1)
                    throw new SQLiteException("Deleted fewer rows from queue than expected");
                }
                catch (SQLiteException e)
                {
                  ((com.google.android.gms.measurement.internal.d_2)store.service).e().l.d("Failed to delete a bundle in a queue table", e);
                  throw e;
                }
              }
              catch (SQLiteException e)
              {
                // A failed delete is tolerated only for ids listed in retryIds; any other id
                // aborts the whole batch.
                List<Long> retryIds = handler.retryIds;
                if (retryIds == null || !retryIds.contains(id))
                  throw e;
              }
            }
            handler.getStore().setTransactionSuccessful();
          }
          finally
          {
            handler.getStore().endTransaction();
          }
          handler.retryIds = null;
          // After a clean batch, uploads again at once if the network is up and data remains.
          // Otherwise it clears the next attempt time and reschedules.
          if (handler.getNetworkMonitor().isConnected() && handler.hasPendingData())
          {
            handler.upload();
          }
          else
          {
            handler.nextUploadAttempt = -1L;
            handler.updateUploadSchedule();
          }
          handler.uploadDisabledTime = 0L;
          return;
        }
        catch (SQLiteException e)
        {
          handler.service.e().l.d("Database error while trying to delete uploaded bundles", e);
          handler.uploadDisabledTime = handler.service.t.c();
          handler.service.e().t.d("Disable upload, time", handler.uploadDisabledTime);
          return;
        }
      }
      handler.service.e().t.e("Network upload failed. Will retry later. code, error", status, error);
      handler.service.o().l.b(handler.service.t.a());
      // Status 503 and 429 take one extra step beyond the generic failure handling.
      if (status == 503 || status == 429)
        handler.service.o().m.b(handler.service.t.a());
      // This round's ids are marked retried and were not deleted, so they stay in the queue.
      handler.getStore().markRetried(uploadIds);
      handler.updateUploadSchedule();
    }
    finally
    {
      // Runs even after the early returns above, so the uploading flag is always cleared and
      // queued tasks still run.
      handler.uploading = false;
      handler.runPendingTasks();
    }
  }

  @Override
  public boolean isAvailable(Context context)
  {
    return getDelegate().isAvailable(context);
  }

  /**
   * Failure path matching f: kind 9 reports the error to the ad callback, and the default branch
   * reports it to the presenter in first.
   */
  @Override
  public void i(AdError error)
  {
    switch (this.kind)
    {
    case 9:
      // Three notifications go out in order: as error info, as code and message, then as code
      // alone. A RemoteException stops the remaining ones.
      try
      {
        String canonicalName = ((AdDelegate)this.second).adapter.getClass().getCanonicalName();
        error.getCode();
        String message = (String)error.message;
        String domain = (String)error.domain;
        int length = String.valueOf(canonicalName).length() + 85 + String.valueOf(message).length() + String.valueOf(domain).length();
        new StringBuilder(length);
        ((AdCallback)this.first).onAdFailedWithError(error.toErrorInfo());
        ((AdCallback)this.first).onAdFailedWithMessage(error.getCode(), (String)error.message);
        ((AdCallback)this.first).onAdFailed(error.getCode());
      }
      catch (RemoteException e)
      {
      }
      return;
    default:
      // The default branch (kind 10) sends only the error-info form.
      try
      {
        ((AdPresenter)this.first).onAdFailedWithError(error.toErrorInfo());
      }
      catch (RemoteException e)
      {
      }
      return;
    }
  }

  /**
   * Wraps a plain message as an AdError with code 0 and domain undefined, then routes it through
   * i, so both kinds report it as i does.
   */
  @Override
  public void k(String message)
  {
    switch (this.kind)
    {
    case 9:
      i(new AdError(0, message, "undefined"));
      return;
    default:
      i(new AdError(0, message, "undefined"));
      return;
    }
  }

  /**
   * Kind 27: resolves the stored name against the provider's directory on each call, so a changed
   * directory is picked up.
   */
  public File getFile()
  {
    return new File(((FileDirProvider)this.second).getDirectory(), (String)this.first);
  }

  /**
   * Kind 28: releases the lock, then closes the channel, swallowing IOExceptions.
   */
  public void releaseLock()
  {
    try
    {
      ((FileLock)this.second).release();
      ((FileChannel)this.first).close();
    }
    catch (IOException e)
    {
    }
  }

  /**
   * Kind 24: returns the list of throwables stored for error, creating it only when create is
   * true. Without create, a missing list yields null.
   */
  public List<Throwable> getThrowableList(Throwable error, boolean create)
  {
    ReferenceQueue queue = (ReferenceQueue)this.second;
    while (true)
    {
      // First drains the reference queue and removes each returned reference from the map, so
      // entries the queue has handed back do not accumulate.
      Reference reference = queue.poll();
      if (reference == null)
        break;
      ((ConcurrentHashMap)this.first).remove(reference);
      queue = (ReferenceQueue)this.second;
    }
    // Lookups use a key with no queue, while the key actually stored is registered with the queue.
    ExceptionKey key = new ExceptionKey(error, null);
    List list = (List)((ConcurrentHashMap)this.first).get(key);
    if (!create)
      return list;
    if (list != null)
      return list;
    // putIfAbsent makes concurrent creators agree. The loser discards its new Vector and returns
    // the list already stored, so every caller for the same error shares one list.
    Vector<Throwable> vector = new Vector<>(2);
    List existing = (List)((ConcurrentHashMap)this.first).putIfAbsent(new ExceptionKey(error, (ReferenceQueue)this.second), vector);
    if (existing == null)
      return vector;
    return existing;
  }

  /**
   * Kind 21: starts loading from every source in set order, then passes all the futures and value
   * to a TaskCallable, with the stored executor.
   */
  public FutureResult combine(Object value)
  {
    ArrayList list = new ArrayList(((Set)this.first).size());
    for (TaskSource source : (Set<TaskSource>)this.first)
    {
      FutureResult future = source.load();
      // When timing is enabled, each future gets a TimedResult listener carrying its source and
      // start time, run on the default ad executor.
      if ((Boolean)FlagHolder.TIMING_ENABLED.get())
      {
        long start = ServiceLocator.instance.clock.now();
        future.addListener(new TimedResult(source, start), AdExecutors.DEFAULT);
      }
      list.add(future);
    }
    return com.google.android.gms.internal.ads.h_2.u(list).d(new TaskCallable(list, value), (Executor)this.second);
  }

  /**
   * Kind 19: re-reads the flag on every call. True selects the tracker in first, and false selects
   * the one in second.
   */
  public NativeAdTracker getDelegate()
  {
    ConfigKey key = ConfigKeys.USE_PRIMARY_TRACKER;
    return (NativeAdTracker)(((Boolean)ConfigRegistry.instance.flags.get(key)).booleanValue() ? this.first : this.second);
  }

  /**
   * Kind 11 reports -1 with the source's current value to the sink. The default branch (kind 23)
   * hands a TaskRunner wrapping this instance to the stored target.
   */
  public void trigger()
  {
    switch (this.kind)
    {
    case 11:
      ((SignalResultSink)this.second).report(-1, ((SignalSource)this.first).getValue());
      return;
    default:
      ((p3_2)this.second).e(new TaskRunner(this));
      return;
    }
  }

  /**
   * Failure path matching g for the same kinds.
   */
  @Override
  public void r(Throwable error)
  {
    switch (this.kind)
    {
    case 5:
      try
      {
        AdContentListener listener = (AdContentListener)this.first;
        String message = String.valueOf(error.getMessage());
        // String.valueOf turns a null message into the text null, so only an empty message gives
        // the bare prefix. A message of timeout becomes Internal error. timeout.
        listener.onError(message.length() != 0 ? "Internal error. ".concat(message) : new String("Internal error. "));
      }
      catch (RemoteException e)
      {
      }
      return;
    // Kind 13 sends the same report as on success, with a null value in place of the received one.
    case 13:
      {
        d1_2 request = (d1_2)this.second;
        UrlReporter reporter = request.m;
        ResponseBuilder builder = request.l;
        AdRequestInfo info = request.j;
        AdRecord record = request.k;
        reporter.report(builder.buildUrls(info, record, false, (String)this.first, null, record.urls));
        return;
      }
    // Kind 14 passes the error to the callback before finishing the executor.
    case 14:
      ((s4_2)this.first).r(error);
      TaskExecutor.finish((TaskExecutor)this.second);
      return;
    // Kind 17 ignores failures.
    case 17:
      return;
    // Kind 22 reports the failure for the stored target to the holder's sender channel.
    default:
      ((ChannelSender)((ServiceHolder)this.second).listener).channel.onFailure((ChannelTarget)this.first, error);
      return;
    }
  }

  /**
   * Kind 25: posts a PostAction with code 1 for the event to the stored handler, so it runs on
   * that handler's thread.
   */
  public void post(MessageEvent event)
  {
    ((Handler)this.first).post(new PostAction(this, event, 1));
  }

  /**
   * Kind 6 shows the provider name read at construction; other kinds use Object's form.
   */
  @Override
  public String toString()
  {
    switch (this.kind)
    {
    case 6:
      return (String)this.first;
    default:
      return super.toString();
    }
  }

  /**
   * Kind 8 synchronizes on the state's a field while setting its g to 1 and releasing the tracker,
   * so code locking the same object sees both steps together.
   */
  @Override
  public void invoke()
  {
    switch (this.kind)
    {
    case 8:
      synchronized (((s_2)this.second).a)
      {
        ((s_2)this.second).g = 1;
        AdLog.trace();
        ((ReferenceTracker)this.first).release();
        return;
      }
    case 15:
      {
        AdView view = (AdView)this.first;
        List names = u1_2.u;
        Map<String, WeakReference<View>> views = view.getViews();
        // A missing view map means no click.
        if (views != null)
        {
          int size = names.size();
          for (int index = 0; index < size; index++)
          {
            // a click only counts once one of the listed asset views is present
            if (views.get((String)names.get(index)) != null)
            {
              ((AdView)this.first).onClick((ViewGroup)this.second);
              return;
            }
          }
        }
        return;
      }
    // Kind 20: hands the stored ad to the binder's listener proxy as loaded.
    default:
      {
        AdBinder binder = (AdBinder)this.first;
        com.google.android.gms.internal.ads.k_2 ad = (com.google.android.gms.internal.ads.k_2)this.second;
        ((AdListenerProxy)binder.listener).onAdLoaded(ad);
        return;
      }
    }
  }
}
