// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface AdapterInitializer {
    Tracker initTracker = null;
    ListenerHub eventLog = null;
    java.util.concurrent.Executor callbackExecutor = null;
    java.util.concurrent.Executor backgroundExecutor = null;
    java.util.concurrent.ScheduledExecutorService scheduler = null;
    AdapterFactory adapterFactory = null;

    default Object getStatuses() { return null; }

    default void setStatus(String adapterName, boolean ready, String description, int latency) {
    }

    class Tracker {
        public void a(String adapterName) {
        }
    }

    class AdapterFactory {
        public AdapterWrapper a(String adapterName, org.json.JSONObject settings)
                throws com.google.android.gms.internal.ads.zzdrl {
            return null;
        }
    }
}
