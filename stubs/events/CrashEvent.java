// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package events;

public class CrashEvent {
    public Object report;
}
