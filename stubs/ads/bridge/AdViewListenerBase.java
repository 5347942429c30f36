// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public abstract class AdViewListenerBase {
    public abstract void setAdView(wrapper.ObjectHandle handle);

    public abstract void onTextMessage(String textMessage);

    public abstract void setMediaView(MediaViewDelegate mediaView);

    public abstract void onLoadError(ResponseInfoParcel responseInfoParcel);
}
