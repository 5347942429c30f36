// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package transport;

public class EventData {
    public static class Builder {
        public Builder addMetadata(String key, String value) { return this; }

        public EventData build() { return null; }
    }

    public Builder toBuilder() { return null; }
}
