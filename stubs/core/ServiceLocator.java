// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package core;

public class ServiceLocator {

    public static ServiceLocator instance;

    public ServiceLocator utils;

    public org.json.JSONObject toJson(android.os.Bundle bundle) throws org.json.JSONException { return null; }
    public Clock clock;

    public static class Clock {
        public long c() { return 0L; }
    }
}
