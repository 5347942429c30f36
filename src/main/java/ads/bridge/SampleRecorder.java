/*
 * Turns ad lifecycle callbacks into timestamps and counters on a shared k0_2 metrics object. Each
 * recording handler locks metrics.d. Where a handler touches metrics.b, it nests b.lock and then
 * sampler.f inside that lock, and keeping this order everywhere prevents lock-order deadlocks
 * between handlers. Most handlers do nothing until onAdResponse has stored a time in metrics.k.
 */
package ads.bridge;

public final class SampleRecorder implements ResponseListener, SampleListener, ImpressionListener, ClickListener, LifecycleListener, VideoListener {

    public final v4.Clock clock;
    public final com.google.android.gms.internal.ads.k0_2 metrics;

    public SampleRecorder(v4.Clock clock, com.google.android.gms.internal.ads.k0_2 metrics) {
        this.clock = clock;
        this.metrics = metrics;
    }

    @Override
    public final void onAdResponse(AdResponse videoAd) {
        com.google.android.gms.internal.ads.k0_2 metrics = this.metrics;
        // This handler reads the time from its own clock; the other handlers read it through
        // metrics.a.now().
        long currentTime = clock.now();
        synchronized (metrics.d) {
            metrics.k = currentTime;
            // The other handlers treat -1 in k as meaning no response yet, and the update here
            // runs only when the stored time differs from it.
            if (metrics.k != -1) {
                metrics.b.update(metrics);
            }
        }
    }

    public final void recordSample(Sample sample) {
        com.google.android.gms.internal.ads.k0_2 metrics = this.metrics;
        synchronized (metrics.d) {
            // The time read here is both stored in metrics.j and passed with the sample to
            // b.sampler.a, so the two values match.
            long currentTime = metrics.a.now();
            metrics.j = currentTime;
            AdMetrics b = metrics.b;
            synchronized (b.lock) {
                b.sampler.a(sample, currentTime);
            }
            return;
        }
    }

    @Override
    public final void onAdClosed() {
        com.google.android.gms.internal.ads.k0_2 metrics = this.metrics;
        synchronized (metrics.d) {
            // Needs a response and at least one tracker. Only the newest tracker is closed, and
            // only once, because later calls leave a set lastShowTime unchanged.
            if (metrics.k != -1 && !metrics.c.isEmpty()) {
                TimestampTracker last = metrics.c.getLast();
                if (last.lastShowTime == -1) {
                    last.lastShowTime = last.listener.a.now();
                    metrics.b.update(metrics);
                }
            }
        }
    }

    @Override
    public final void onAdClicked() {
        com.google.android.gms.internal.ads.k0_2 metrics = this.metrics;
        synchronized (metrics.d) {
            if (metrics.k != -1) {
                // Each click overwrites the previous time in h.
                metrics.h = metrics.a.now();
            }
        }
    }

    /**
     * Callbacks with empty bodies are accepted and ignored.
     */
    @Override
    public final void onPaused() {
    }

    @Override
    public final void onAdOpened() {
        com.google.android.gms.internal.ads.k0_2 metrics = this.metrics;
        synchronized (metrics.d) {
            if (metrics.k != -1) {
                // Each open appends a new tracker stamped with its load time and increments both
                // metrics.i and the sampler's i counter, so opens and trackers stay in step.
                TimestampTracker tracker = new TimestampTracker(metrics);
                tracker.lastLoadTime = metrics.a.now();
                metrics.c.add(tracker);
                metrics.i++;
                AdMetrics b = metrics.b;
                synchronized (b.lock) {
                    com.google.android.gms.internal.ads.m0_2 sampler = b.sampler;
                    synchronized (sampler.f) {
                        sampler.i++;
                    }
                }
                metrics.b.update(metrics);
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        com.google.android.gms.internal.ads.k0_2 metrics = this.metrics;
        synchronized (metrics.d) {
            // The time goes into g only on the first load after a response, but sampler.j is
            // incremented on every load, even before any response.
            if (metrics.k != -1 && metrics.g == -1) {
                metrics.g = metrics.a.now();
                metrics.b.update(metrics);
            }
            AdMetrics b = metrics.b;
            synchronized (b.lock) {
                com.google.android.gms.internal.ads.m0_2 sampler = b.sampler;
                synchronized (sampler.f) {
                    sampler.j++;
                }
            }
        }
    }

    @Override
    public final void onEvent(com.google.android.gms.internal.ads.e0_2 listener) {
    }

    @Override
    public final void onLoadRequested(LoadRequest videoAdLoadRequest) {
        com.google.android.gms.internal.ads.k0_2 metrics = this.metrics;
        synchronized (metrics.d) {
            // Only refreshes b; no time is recorded.
            metrics.b.refresh();
        }
    }

    @Override
    public final void onImpression() {
    }

    @Override
    public final void onLeftApplication() {
    }

    @Override
    public final void onLoadStarted(LoadRequest videoAdLoadRequest) {
    }

    @Override
    public final void onLoadCompleted(LoadRequest videoAdLoadRequest) {
    }

    @Override
    public final void onVideoStarted() {
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
    }

    @Override
    public final void onMuteChanged(boolean muted) {
    }

    @Override
    public final void onRewarded(RewardData reward, String type, String value) {
    }

    @Override
    public final void onVideoCompleted() {
    }
}
