// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package persistence;

public class EventRecord extends StoredEvent {
    public EventRecord(long id, transport.EventContext context, transport.EventData event) {
    }
}
