// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.tasks;

public class StreamLoadListener implements Runnable {
    public final ads.bridge.AdStreamLoader loader;

    public StreamLoadListener(ads.bridge.AdStreamLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
    }
}
