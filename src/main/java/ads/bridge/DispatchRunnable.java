/*
 * Delivers an enabled flag and a time to an AdViewHost's notifyState when run. The constructor
 * chosen sets kind: kind 1 calls the host directly, and kind 0 reaches it through a HostWrapper's
 * host field. Both paths pass the values captured at construction, so the runnable can be posted
 * and run later without losing them.
 */
package ads.bridge;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final long time;

    public DispatchRunnable(AdViewHost target, boolean enabled, long time) {
        kind = 1;
        this.target = target;
        this.enabled = enabled;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    HostWrapper wrapper = (HostWrapper) this.target;
                    boolean enabled = this.enabled;
                    long time = this.time;
                    wrapper.host.notifyState(enabled, time);
                    return;
                }
            default:
                ((AdViewHost) this.target).notifyState(this.enabled, this.time);
                return;
        }
    }

    public DispatchRunnable(HostWrapper target, boolean enabled, long time) {
        kind = 0;
        this.target = target;
        this.enabled = enabled;
        this.time = time;
    }
}
