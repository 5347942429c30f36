// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads;

public class ChannelSender {
    public interface Channel {
        void onSuccess(ChannelTarget target);

        void onFailure(ChannelTarget target, Throwable error);
    }

    public Channel channel;
}
