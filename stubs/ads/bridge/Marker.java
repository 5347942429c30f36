// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class Marker {
    public final String name;
    public final long threadId;
    public final long time;

    public Marker(String name, long threadId, long time) {
        this.name = name;
        this.threadId = threadId;
        this.time = time;
    }
}
