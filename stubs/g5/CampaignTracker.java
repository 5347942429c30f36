// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package g5;

public class CampaignTracker {
    public interface App {
        Scheduler scheduler();

        Preferences preferences();

        Logger logger();

        Events events();
    }

    public interface Scheduler {
        void checkOnWorkerThread();
    }

    public static class Preferences {
        public StringPref cachedReferrer;
        public LongPref referrerTimestamp;
    }

    public static class StringPref {
        public String get() { return null; }

        public void set(String value) {
        }
    }

    public static class LongPref {
        public long get() { return 0L; }

        public void set(long value) {
        }
    }

    public static class Logger {
        public LogChannel debug;
    }

    public interface LogChannel {
        void log(String message);
    }

    public interface Events {
        void logEvent(String origin, String name, android.os.Bundle params);
    }

    public App app;

    public boolean hasPendingReferrer() { return false; }

    public boolean isCacheExpired() { return false; }
}
