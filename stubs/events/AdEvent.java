// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package events;

public class AdEvent {
    public Object text;
    public Object detail;

    public void prepare() {
    }

    public Object toRemote() { return null; }
}
