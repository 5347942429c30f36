/*
 * Receives ad lifecycle callbacks and passes each one to whichever of six optional listeners are
 * set. Each listener sits in its own AtomicReference and is read at dispatch time, so listeners
 * can be set or replaced while this object is in use. Once another ProxyListener is linked as
 * next, every forwarding method hands the call straight to it and skips the local listeners, so
 * calls run down the chain to its last link. onPaused and onResumed do nothing.
 */
package ads.bridge;

import android.os.RemoteException;

import callbacks.AdEventListener;
import dispatch.IntArgCall;
import logging.AdLog;

import java.util.concurrent.atomic.AtomicReference;

public final class ProxyListener implements AdListenerBase, CloseListener, Chainable, AdEventListener, com.google.android.gms.internal.ads.i1_2 {
    /**
     * Each slot may be empty; the dispatch code checks for null before calling a listener.
     */
    public final AtomicReference<AppEventListener> appEventListener = new AtomicReference<>();
    public final AtomicReference<RemoteAdListener> remoteListener = new AtomicReference<>();
    public final AtomicReference<PlaybackListener> playbackListener = new AtomicReference<>();
    public final AtomicReference<CloseListener> closeListener = new AtomicReference<>();
    public final AtomicReference<AdEventListener> adListener = new AtomicReference<>();
    public final AtomicReference<RewardListener> rewardListener = new AtomicReference<>();

    /**
     * Read only by dispatchPreload, for its request callback.
     */
    public final AdRequestState adsRequest;
    // When linked, every call is passed on to this listener instead of the local ones.
    public ProxyListener next = null;

    public ProxyListener(AdRequestState adsRequest) {
        this.adsRequest = adsRequest;
    }

    @Override
    public void onPaused() {

    }

    @Override
    public void onCompleted() {
        if (next != null) {
            next.onCompleted();
            return;
        }
        // The ad listener is told first, then the playback listener receives onStart and
        // onComplete in that order.
        com.google.android.gms.internal.ads.o0_2.i(adListener, AdEventListener::onCompleted);
        com.google.android.gms.internal.ads.o0_2.i(playbackListener, PlaybackListener::onStart);
        com.google.android.gms.internal.ads.o0_2.i(playbackListener, PlaybackListener::onComplete);
    }

    @Override
    public void onResumed() {

    }

    @Override
    public void onClosed() {
        if (next != null) {
            next.onClosed();
            return;
        }
        com.google.android.gms.internal.ads.o0_2.i(closeListener, CloseListener::onClosed);
    }

    @Override
    public void onHidden(int i) {
        if (next != null) {
            next.onHidden(i);
            return;
        }
        // The hidden reason i is wrapped in an IntArgCall together with the constant 4.
        com.google.android.gms.internal.ads.o0_2.i(adListener, new IntArgCall(i, 4));
    }

    @Override
    public void onShown() {
        if (next != null) {
            next.onShown();
            return;
        }
        com.google.android.gms.internal.ads.o0_2.i(adListener, AdEventListener::onShown);
    }

    @Override
    public void onResponseInfo(ResponseInfoParcel responseInfo) {
        if (next != null) {
            next.onResponseInfo(responseInfo);
            return;
        }
        // The same response info goes to the app event listener twice, through two differently
        // built call objects.
        com.google.android.gms.internal.ads.o0_2.i(appEventListener, new AppEventCall(responseInfo, 3));
        com.google.android.gms.internal.ads.o0_2.i(appEventListener, new AppEventNotice(responseInfo, 1));
    }

    @Override
    public void d(com.google.android.gms.internal.ads.a6_2 rewardItem) {
        if (next != null) {
            next.d(rewardItem);
            return;
        }
        com.google.android.gms.internal.ads.o0_2.i(rewardListener, new RewardCall(rewardItem, 2));
    }

    @Override
    public void link(Chainable ed) {
        // The cast requires another ProxyListener; any other Chainable throws ClassCastException
        // here.
        this.next = (ProxyListener) ed;
    }

    public void dispatchPreload() {
        if (next != null) {
            next.dispatchPreload();
            return;
        }
        // Order is fixed: the request callback, then the remote listener, then the playback
        // listener.
        RequestCallback callback = this.adsRequest.callback;
        if (callback != null) {
            callback.invoke();
        }
        RemoteAdListener remoteListener = this.remoteListener.get();
        if (remoteListener != null) {
            try {
                // A RemoteException is logged and a NullPointerException is dropped, so a failing
                // remote listener does not stop the playback listener from being called.
                remoteListener.send(1, remoteListener.obtainData());
            } catch (RemoteException e) {
                AdLog.logException("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {}
        }
        PlaybackListener playbackListener = this.playbackListener.get();
        if (playbackListener != null) {
            try {
                playbackListener.onPreload();
            } catch (RemoteException e) {
                AdLog.logException("#007 Could not call remote method.", e);
            } catch (NullPointerException e) {}
        }
    }

    public void dispatchAppEvent(AppEvent e) {
        if (next != null) {
            next.dispatchAppEvent(e);
            return;
        }
        // Read once into a local, so a listener replaced during the call does not change which one
        // is invoked.
        AppEventListener appEventListener = this.appEventListener.get();
        if (appEventListener != null) {
            try {
                appEventListener.onAppEvent(e);
            } catch (RemoteException ex) {
                AdLog.logException("#007 Could not call remote method.", ex);
            } catch (NullPointerException ex) {}
        }
    }
}
