// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package eventsource;

public interface EventSource {
    void setEventSink(ads.bridge.EventSink sink);
}
