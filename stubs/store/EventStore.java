// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package store;

import codec.Encoding;

public class EventStore {
    public static Encoding encoding;

    public interface DatabaseOperation {
        Object execute(Object db);
    }
}
