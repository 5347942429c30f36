// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package eventreceiver;

public interface EventReceiver {
    void sendEvent(String name, android.os.Bundle bundle);
}
