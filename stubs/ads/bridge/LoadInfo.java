// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class LoadInfo {
    public boolean done;
    public boolean stopped;
    public boolean empty;
    public int rangeStart;
    public int rangeEnd;
}
