/*
 * One Runnable that dispatches on a task id fixed by whichever constructor was used, and casts the
 * stored target back to that constructor's type inside run. Most ids map to one job: draining an
 * event queue, running signal collection one at a time, lazily enabling the ad-shield logger,
 * initializing ad signals, starting an ad-id client, running pending handler tasks, preparing an
 * extractor period's tracks, moving a state machine, logging a campaign referrer, copying a
 * pending value, reporting a measurement disconnect, or regenerating an installation id. Ids 0
 * through 12 have explicit cases, and id 13 goes to the default branch.
 */
package ads.bridge;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.firebase.installations.local.PersistedInstallation;
import locking.ProcessLock;
import media.MimeTypeHelper;

import java.io.IOException;
import java.util.Objects;

public final class JobRunnable implements Runnable {
    /**
     * Selects the branch in run. Only the constructor sets it, and it never changes.
     */
    public final int taskId;
    /**
     * The object the job acts on. Its runtime type must match the one implied by taskId, or the
     * cast in run throws ClassCastException.
     */
    public final Object target;

    /**
     * Each constructor pairs one target type with a fixed id. The ids do not follow declaration
     * order, so check the id here before editing run.
     */
    public JobRunnable(Context context) {
        taskId = 3;
        target = context;
    }

    public JobRunnable(ProcessLock fileLock) {
        taskId = 6;
        target = fileLock;
    }

    public JobRunnable(AdShieldLoader loader) {
        taskId = 2;
        target = loader;
    }

    public JobRunnable(PendingEventQueue queue) {
        taskId = 0;
        target = queue;
    }

    public JobRunnable(SignalCollector collector) {
        taskId = 1;
        target = collector;
    }

    public JobRunnable(AdIdSignalSource source) {
        taskId = 4;
        target = source;
    }

    public JobRunnable(HandlerTaskScheduler scheduler) {
        taskId = 5;
        target = scheduler;
    }

    public JobRunnable(ExtractorPeriod period) {
        taskId = 7;
        target = period;
    }

    public JobRunnable(StateMachine stateMachine) {
        taskId = 8;
        target = stateMachine;
    }

    public JobRunnable(com.google.android.gms.internal.ads.w5_2 adTask) {
        taskId = 9;
        target = adTask;
    }

    public JobRunnable(g5.MeasurementClient client) {
        taskId = 10;
        target = client;
    }

    public JobRunnable(g5.PendingStateHolder holder) {
        taskId = 11;
        target = holder;
    }

    public JobRunnable(g5.ReconnectTask reconnectTask) {
        taskId = 12;
        target = reconnectTask;
    }

    /**
     * Id 13 has no case of its own in run and reaches the default branch.
     */
    public JobRunnable(com.google.firebase.installations.a_2 installations) {
        taskId = 13;
        target = installations;
    }

    /**
     * Reads the persisted installation entry while holding both the class-wide monitor and a
     * cross-process file lock. When entry.i() is true, it writes the entry back with the fid from
     * installations.f and UNREGISTERED status. The finally block releases the file lock even if
     * reading or writing throws. After both locks are dropped, the entry goes to installations.i
     * and a refresh task with false is queued on the instance's executor.
     */
    private final void regenerateFidIfNeeded() {
        com.google.firebase.installations.a_2 installations = (com.google.firebase.installations.a_2) this.target;
        Object lock = com.google.firebase.installations.a_2.l;
        Objects.requireNonNull(installations);
        com.google.firebase.installations.local.b_2 entry = null;
        synchronized (com.google.firebase.installations.a_2.l) {
            com.google.firebase.a_2 app = installations.a;
            app.a();
            ProcessLock fileLock = ProcessLock.acquire(app.a, "generatefid.lock");
            try {
                // Read and rewrite happen under the file lock, so another process holding the same
                // lock file cannot interleave its own write.
                entry = installations.c.b();
                if (entry.i()) {
                    String fid = installations.f(entry);
                    PersistedInstallation persistedInstallation = installations.c;
                    com.google.firebase.installations.local.a_2.b_2 builder = (com.google.firebase.installations.local.a_2.b_2) entry.j();
                    builder.a = fid;
                    builder.b(PersistedInstallation.RegistrationStatus.UNREGISTERED);
                    entry = builder.a();
                    persistedInstallation.a(entry);
                }
            } finally {
                if (fileLock != null) {
                    fileLock.release();
                }
            }
        }
        // Reached only if reading succeeded, so entry is the stored entry or its rewritten form.
        installations.i(entry);
        installations.i.execute(new e4.RefreshTask(installations, false));
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            // Drains the queue completely, delivering items to the sink in removal order. isEmpty
            // is checked again on every pass, so items added during delivery are also delivered
            // before returning.
            case 0:
                PendingEventQueue queue = (PendingEventQueue) this.target;
                while (!queue.pending.isEmpty()) {
                    queue.sink.deliver(queue.pending.remove());
                }
                return;
            // The running flag is checked and set under the collector's lock, so a concurrent run
            // returns at once and only one collect runs at a time. collect itself runs outside the
            // lock, so other threads are not blocked while they check the flag.
            case 1:
                synchronized (((SignalCollector) this.target).lock) {
                    if (((SignalCollector) this.target).running) {
                        return;
                    }
                    ((SignalCollector) this.target).running = true;
                }
                // Failures are reported with code 2023 instead of being thrown, so execution still
                // reaches the flag reset below.
                try {
                    SignalCollector.collect((SignalCollector) this.target);
                } catch (Exception e) {
                    ((SignalCollector) this.target).errorReporter.report(2023, -1L, e);
                }
                // Clears the flag under the same lock so a later run can collect again.
                synchronized (((SignalCollector) this.target).lock) {
                    ((SignalCollector) this.target).running = false;
                }
                return;
            // Double-checked initialization. The unlocked null check skips the lock once enabled
            // is set, and the second check under initLock stops two threads from both
            // initializing.
            case 2:
                if (((AdShieldLoader) this.target).enabled == null) {
                    synchronized (AdShieldLoader.initLock) {
                        if (((AdShieldLoader) this.target).enabled == null) {
                            boolean enabled = false;
                            try {
                                // An IllegalStateException while reading the config leaves the
                                // feature disabled.
                                enabled = ((Boolean) ConfigKeys.adShieldEnabled.value()).booleanValue();
                            } catch (IllegalStateException ignored) {
                            }
                            if (enabled) {
                                try {
                                    Context context = ((AdShieldLoader) this.target).contextHolder.appContext;
                                    AdShieldLoader.logger = new EventLogger(context, "ADSHIELD", null);
                                } catch (Throwable ignored) {
                                    // stays disabled when the logger cannot be created
                                    enabled = false;
                                }
                            }
                            ((AdShieldLoader) this.target).enabled = enabled;
                            // initLock is opened only on the path that assigns enabled, after the
                            // value is stored.
                            AdShieldLoader.initLock.open();
                        }
                    }
                }
                return;
            case 3:
                // Initialization errors are reported with code 2019 instead of propagating to
                // whatever runs this job.
                try {
                    AdSignals.instance.initialize((Context) this.target);
                    return;
                } catch (Exception e) {
                    AdSignals.errorReporter.report(2019, -1L, e);
                    return;
                }
            case 4:
                AdIdSignalSource source = (AdIdSignalSource) this.target;
                int sequence = AdIdSignalSource.sequence;
                Objects.requireNonNull(source);
                try {
                    // A client is created only when none exists and ad ids are enabled, so a
                    // client that is already set is kept on repeated runs.
                    if (source.adIdClient == null && source.adIdEnabled) {
                        d4.AdIdClient client = new d4.AdIdClient(source.context, 30000L, false, false);
                        client.start(true);
                        source.adIdClient = client;
                    }
                    return;
                } catch (GooglePlayServicesNotAvailableException | IOException | GooglePlayServicesRepairableException ignored) {
                    source.adIdClient = null;
                    return;
                }
            case 5:
                ((HandlerTaskScheduler) this.target).runPending();
                return;
            case 6:
                return;
            case 7:
                // Prepares the period only once every sample queue knows its format. It returns
                // early if the period is released or already prepared, has no seek map, has not
                // built its queues yet, or still has a queue with a null format, so a later run
                // can retry.
                ExtractorPeriod period = (ExtractorPeriod) this.target;
                if (!period.released) {
                    if (period.prepared || period.seekMap == null || !period.sampleQueuesBuilt) {
                        return;
                    }
                    int size = period.sampleQueues.size();
                    for (int i = 0; i < size; i++) {
                        if (period.sampleQueues.valueAt(i).getFormat() == null) {
                            return;
                        }
                    }
                    // The load condition's open flag is cleared under the condition's own monitor,
                    // the same object other code synchronizes on.
                    ConditionFlag loadCondition = period.loadCondition;
                    synchronized (loadCondition) {
                        loadCondition.open = false;
                    }
                    // Arrays are sized to the queue count, so index i always matches
                    // sampleQueues.valueAt(i).
                    TrackFormatGroup[] groups = new TrackFormatGroup[size];
                    period.trackIsAudioVideo = new boolean[size];
                    period.trackEnabledStates = new boolean[size];
                    period.durationUs = period.seekMap.getDurationUs();
                    for (int i = 0; i < size; i++) {
                        StreamFormat format = period.sampleQueues.valueAt(i).getFormat();
                        groups[i] = new TrackFormatGroup(format);
                        String mimeType = format.sampleMimeType;
                        // Example: with an audio queue and a text queue, trackIsAudioVideo becomes
                        // {true, false} and haveAudioVideoTracks ends true. The flag is OR-ed, so
                        // this loop never resets it to false.
                        period.trackIsAudioVideo[i] = MimeTypeHelper.isAudio(mimeType) || MimeTypeHelper.isVideo(mimeType);
                        period.haveAudioVideoTracks |= period.trackIsAudioVideo[i];
                    }
                    period.tracks = new TrackFormatGroupArray(groups);
                    // prepared is set before the listener and callback run, so a re-entrant run
                    // returns early.
                    period.prepared = true;
                    long durationUs = period.durationUs;
                    period.seekMap.isSeekable();
                    // The listener receives a single-period timeline carrying the seek map's
                    // duration, and only then is the callback told the period is prepared.
                    period.sourceListener.onSourceInfoRefreshed(new SingleTimeline(durationUs), null);
                    period.callback.onPrepared(period);
                    return;
                }
                return;
            case 8:
                ((StateMachine) this.target).moveTo(3);
                return;
            case 9:
                com.google.android.gms.internal.ads.w5_2.c((com.google.android.gms.internal.ads.w5_2) this.target);
                return;
            // Must run on the measurement worker thread and acts only when a referrer is pending.
            // Both branches clear the cached referrer, and the stored timestamp is then reset to
            // 0.
            case 10:
                g5.CampaignTracker tracker = ((g5.MeasurementClient) this.target).campaignTracker;
                tracker.app.scheduler().checkOnWorkerThread();
                if (tracker.hasPendingReferrer()) {
                    // While the cache is still valid, the cached referrer URL becomes a _cmp
                    // event. Once it has expired, an _cmpx event with source and medium "(not
                    // set)" is logged instead.
                    if (!tracker.isCacheExpired()) {
                        String referrer = tracker.app.preferences().cachedReferrer.get();
                        if (TextUtils.isEmpty(referrer)) {
                            tracker.app.logger().debug.log("Cache still valid but referrer not found");
                        } else {
                            // Rounds the stored time down to a whole hour and subtracts one hour.
                            // Example: 7,250,000 / 3,600,000 = 2, minus 1 gives 1, times 3,600,000
                            // gives 3,600,000 ms.
                            long timestampMillis = ((tracker.app.preferences().referrerTimestamp.get() / 3600000) - 1) * 3600000;
                            Uri uri = Uri.parse(referrer);
                            Bundle bundle = new Bundle();
                            // The URI path becomes the event origin and each query parameter
                            // becomes a string entry in the bundle. A repeated parameter keeps
                            // only its first value, because getQueryParameter returns the first.
                            Pair pair = new Pair(uri.getPath(), bundle);
                            for (String name : uri.getQueryParameterNames()) {
                                bundle.putString(name, uri.getQueryParameter(name));
                            }
                            ((Bundle) pair.second).putLong("_cc", timestampMillis);
                            tracker.app.events().logEvent((String) pair.first, "_cmp", (Bundle) pair.second);
                        }
                        tracker.app.preferences().cachedReferrer.set(null);
                    } else {
                        tracker.app.preferences().cachedReferrer.set(null);
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("source", "(not set)");
                        bundle2.putString("medium", "(not set)");
                        bundle2.putString("_cis", "intent");
                        bundle2.putLong("_cc", 1L);
                        tracker.app.events().logEvent("auto", "_cmpx", bundle2);
                    }
                    tracker.app.preferences().referrerTimestamp.set(0L);
                    return;
                }
                return;
            case 11:
                g5.PendingStateHolder holder = (g5.PendingStateHolder) this.target;
                holder.currentValue = holder.pendingValue;
                return;
            // Reports the measurement connection as disconnected, naming the AppMeasurementService
            // component in the owner's context.
            case 12:
                g5.MeasurementConnection connection = ((g5.ReconnectTask) this.target).connection;
                Context serviceContext = ((com.google.android.gms.measurement.internal.d_2) connection.owner).g;
                Objects.requireNonNull((com.google.android.gms.measurement.internal.d_2) ((g5.ReconnectTask) this.target).connection.owner);
                g5.MeasurementConnection.handleDisconnected(connection, new ComponentName(serviceContext, "com.google.android.gms.measurement.AppMeasurementService"));
                return;
            // Reached by id 13, whose target is the installations instance the helper casts to.
            default:
                regenerateFidIfNeeded();
                return;
        }
    }
}
