// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Only public provider fields and a nested settings holder, with nothing that builds them, so each
 * reads null until a caller assigns it.
 */
public class CoreComponent {
    public InstanceProvider<SessionData> sessionDataProvider;
    public InstanceProvider<com.google.android.gms.internal.ads.u_2> requestProvider;
    public InstanceProvider<AdSettings> settingsProvider;
    public InstanceProvider<Executor> executorProvider;
    public InstanceProvider<v4.TimeSource> timeSourceProvider;
    public InstanceProvider<SecureSettings> secureSettingsProvider;
    public InstanceProvider<CookieManagerSettings> cookieManagerSettingsProvider;
    public InstanceProvider<ScheduledExecutorService> scheduledExecutorProvider;
    public InstanceProvider<ServingSettings> servingSettingsProvider;
    public InstanceProvider<app.dispatch.Tracking> trackingProvider;
    public InstanceProvider<app.dispatch.Tracking> secondaryTrackingProvider;
    public InstanceProvider<DeviceInfo> deviceInfoProvider;
    public InstanceProvider<DeviceMetrics> deviceMetricsProvider;
    public InstanceProvider<AdConfig> adConfigProvider;
    public InstanceProvider<GmaTracker> gmaTrackerProvider;
    public InstanceProvider targetListenerProvider;
    public SettingsModule settingsModule;

    public static class SettingsModule {
        public Object settings;
    }
}
