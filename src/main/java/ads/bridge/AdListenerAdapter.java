/*
 * Forwards load-callback events to an optional AdEventListener. On failure the error parcel is
 * converted to an error object first. A null listener drops every event, and onCancel forwards
 * nothing even when a listener is set.
 */
package ads.bridge;

import callbacks.AdEventListener;

public final class AdListenerAdapter extends AdLoadCallbackStub {
    public final AdEventListener listener;

    public AdListenerAdapter(AdEventListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onFailure(ErrorParcel error) {
        AdEventListener listener = this.listener;
        if (listener != null) {
            // error is dereferenced without a check, so a null parcel throws NullPointerException
            // whenever a listener is present.
            listener.onFailure(error.toError());
        }
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSuccess() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public final void onComplete() {
        AdEventListener listener = this.listener;
        if (listener != null) {
            listener.onComplete();
        }
    }
}
