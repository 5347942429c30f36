// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class Service {
    public Service(android.content.Context context, Probe probe, Ticket ticket, Bridge bridge) {
    }
}
