// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class MessageRelay {
    public java.util.function.Consumer<String> sink;
    public Receiver receiver;

    public static class Receiver {
        public void a(String message) {
        }
    }
}
