// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package core;

public class ListenerHolder {
    public Object listener;
}
