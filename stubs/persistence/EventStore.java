// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package persistence;

public class EventStore {
    public interface Listener {
        Object apply(Object database);

        Object runOnDatabase(Object database);
    }

    public static class Metadata {
        public String key;
        public String value;
    }

    public static class Config {
        public int getLoadBatchSize() { return 0; }
    }

    public static logging.Logger logger;
    public Config config;

    public Long getContextId(android.database.sqlite.SQLiteDatabase database, transport.EventContext context) { return null; }

    public static Object readCursor(android.database.Cursor cursor, Object reader) { return null; }

    public Object loadEvents(transport.TransportTarget target) { return null; }
}
