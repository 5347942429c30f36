// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.ads.signals;

public class TaskProvider {
    public Object clientProvider;
}
