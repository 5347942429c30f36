/*
 * Passes native-ad load results to an AdapterClient callback. setAdView and setMediaView store
 * what arrives in the shared AdViewHolder and then report a successful load, while a text message
 * or a load error is reported as a failure.
 */
package ads.bridge;

import android.view.View;

public final class NativeAdViewListener extends AdViewListenerBase {

    public final AdViewHolder holder;
    public final AdapterClient<NativeAdapter, com.google.android.gms.internal.ads.f2_2> client;

    public NativeAdViewListener(final AdViewHolder holder, final AdapterClient client) {
        this.holder = holder;
        this.client = client;
    }

    @Override
    public final void setAdView(wrapper.ObjectHandle handle) {
        // The unwrapped object is cast to View, so the handle must wrap a View or the cast throws.
        holder.adView = (View) wrapper.ObjectHandles.unwrap(handle);
        client.callback.onAdLoaded();
    }

    @Override
    public final void onTextMessage(String textMessage) {
        // A text message is reported as a load failure with error code 0.
        client.callback.onAdFailedToLoad(0, textMessage);
    }

    @Override
    public final void setMediaView(MediaViewDelegate mediaView) {
        holder.mediaView = mediaView;
        client.callback.onAdLoaded();
    }

    @Override
    public final void onLoadError(ResponseInfoParcel responseInfoParcel) {
        client.callback.onAdFailed(responseInfoParcel);
    }
}
