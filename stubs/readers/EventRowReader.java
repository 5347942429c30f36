// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package readers;

public class EventRowReader {
    public EventRowReader(persistence.EventStore store, java.util.List<?> events, transport.EventContext context) {
    }
}
