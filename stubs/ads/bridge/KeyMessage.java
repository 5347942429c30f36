// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class KeyMessage {
    public KeyMessage getParams() { return null; }

    public Object getType() { return null; }

    public Object getValue() { return null; }
}
