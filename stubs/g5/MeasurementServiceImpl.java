// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package g5;

public class MeasurementServiceImpl {
    public MeasurementTaskHost host;

    public void checkInitialized() {
    }

    public Store getStore() {
        return null;
    }

    public ConsentSettings getConsentSettings(String appId) {
        return null;
    }

    public Logger logger() {
        return null;
    }

    public AppInfo getAppInfo(AppMetadata metadata) {
        return null;
    }

    public static class Store {
        public Object query(String appId) {
            return null;
        }
    }

    public static class Logger {
        public Logger warn;

        public void log(String message) {
        }
    }

    public static class AppInfo {
        public String getAppInstanceId() {
            return null;
        }
    }
}
