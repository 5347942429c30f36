// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class ConditionalPropertyParcel {
    public ConditionalPropertyParcel(String appId, String origin, UserPropertyParcel property, long creationTimestamp,
            boolean active, String triggerEventName, EventParcel timedOutEvent, long triggerTimeout,
            EventParcel triggeredEvent, long timeToLive, EventParcel expiredEvent) {
    }
}
