/*
 * Client-side binder proxy for the rewarded-video mediation listener. Each callback writes the
 * ObjectWrapper, plus any extra argument, into a fresh data parcel and sends it under a fixed
 * transaction code: opened 1, closed 3, started 4, paused 5, impression 6, requested 7, completed
 * 8, failed 9 and loaded 11. The receiver picks its method by that code, so changing a number
 * routes the call elsewhere.
 */
package ads.bridge;

import android.os.IBinder;
import android.os.Parcel;

import wrappers.ObjectWrapper;

public final class RewardedVideoListenerProxy extends BaseBinderProxy implements RewardedVideoAdListener {
    public RewardedVideoListenerProxy(IBinder binder) {
        // This descriptor must match the one the remote stub expects for this listener.
        super(binder, "com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener", 0);
    }

    @Override
    public final void onAdLoaded(ObjectWrapper eventListener) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, eventListener);
        send(11, data);
    }

    @Override
    public final void onAdRequested(ObjectWrapper eventListener, RewardInfo reward) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, eventListener);
        // The write order must match the receiver's read order, wrapper first and reward second.
        // Reversing them would misread both values.
        ParcelHelper.writeParcelable(data, reward);
        send(7, data);
    }

    @Override
    public final void onAdOpened(ObjectWrapper eventListener) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, eventListener);
        send(1, data);
    }

    @Override
    public final void onAdPaused(ObjectWrapper eventListener) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, eventListener);
        send(5, data);
    }

    @Override
    public final void onAdFailed(ObjectWrapper eventListener, int errorCode) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, eventListener);
        // The error code follows the wrapper, matching the order in which the receiver reads them.
        data.writeInt(errorCode);
        send(9, data);
    }

    @Override
    public final void onAdStarted(ObjectWrapper eventListener) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, eventListener);
        send(4, data);
    }

    @Override
    public final void onAdClosed(ObjectWrapper eventListener) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, eventListener);
        send(3, data);
    }

    @Override
    public final void onAdImpression(ObjectWrapper eventListener) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, eventListener);
        send(6, data);
    }

    @Override
    public final void onAdCompleted(ObjectWrapper eventListener) {
        Parcel data = obtainData();
        ParcelHelper.writeInterface(data, eventListener);
        send(8, data);
    }
}
