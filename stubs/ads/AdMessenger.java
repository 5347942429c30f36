// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads;

public class AdMessenger {
    public interface Channel {
        void send(String name, java.util.Map<?, ?> message);
    }

    public Channel channel;
}
