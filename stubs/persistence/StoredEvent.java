// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package persistence;

public class StoredEvent {
    public long getId() { return 0L; }

    public transport.EventData getEvent() { return null; }

    public transport.EventContext getContext() { return null; }
}
