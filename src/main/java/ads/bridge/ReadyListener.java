/*
 * Callback interface with a single no-argument notification, onReady.
 */
package ads.bridge;

public interface ReadyListener {
    void onReady();
}
