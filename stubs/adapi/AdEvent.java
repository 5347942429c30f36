// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package adapi;

public class AdEvent {
    public Object algorithm;
    public Object key;
}
