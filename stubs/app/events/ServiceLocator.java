// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.events;

public class ServiceLocator {
    public static ServiceLocator current;
    public Clock clock;

    public static class Clock {
        public long now() {
            return System.currentTimeMillis();
        }
    }
}
