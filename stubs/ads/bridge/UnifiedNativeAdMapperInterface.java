// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public interface UnifiedNativeAdMapperInterface {
    handles.RemoteHandle getIcon();

    float getMediaContentAspectRatio();

    String getBody();

    java.util.List getImages();

    void trackView(handles.RemoteHandle view);

    VideoControllerInterface getVideoController();

    String getCallToAction();

    void trackViews(handles.RemoteHandle view, handles.RemoteHandle clickable, handles.RemoteHandle nonClickable);

    String getHeadline();

    void untrackView(handles.RemoteHandle view);

    String getPrice();

    double getStarRating();

    String getStore();

    handles.RemoteHandle getMediaView();

    String getAdvertiser();

    handles.RemoteHandle getAdChoicesContent();

    MediaContentInterface getMediaContent();

    android.os.Bundle getExtras();

    boolean getOverrideImageClick();

    boolean getOverrideClickHandling();

    AdChoicesInfoInterface getAdChoicesInfo();

    float getCurrentTime();

    float getDuration();

    void recordImpression();
}
