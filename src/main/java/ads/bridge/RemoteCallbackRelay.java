/*
 * When a remote template ad is clicked, the ad is wrapped and the click is reported, with its
 * result string, to the CustomEventListener held by the bridge. Reporting happens only when a
 * click listener is set and the wrapped ad is a RemoteTemplateAd.
 */
package ads.bridge;

import android.os.RemoteException;

import app.adapters.ClickListenerAdapter;
import app.formats.CustomTemplateAd;
import app.logging.AdLog;

import java.util.Objects;

/**
 * Forwards clicks on remote template ads to the bridge's custom event listener.
 */
public final class RemoteCallbackRelay extends CustomClickListenerStub {

    public final CustomAdListenerHolder owner;

    public RemoteCallbackRelay(CustomAdListenerHolder owner) {
        this.owner = owner;
    }


    @Override
    public final void onRemoteResult(RemoteCustomAd info, String result) {
        CustomAdListenerHolder owner1 = this.owner;
        CustomTemplateAd.ClickListener callbacks = owner1.clickListener;
        // Returning here, before wrapAd, means no click listener means no wrapping or reporting.
        if (callbacks == null) {
            return;
        }
        CustomTemplateAd out = CustomAdListenerHolder.wrapAd(owner1, info);

        final AdMediationBridge bridge = (AdMediationBridge) ((ClickListenerAdapter) callbacks).bridge;
        Objects.requireNonNull(bridge);
            // Any other CustomTemplateAd type is not reported.
            if (out instanceof RemoteTemplateAd) {
                try {
                    ((CustomEventListener) bridge.target).reportClick(((RemoteTemplateAd) out).delegate, result);
                } catch (RemoteException exc) {
                    // A failed remote call is logged, not rethrown, so the click callback returns
                    // normally.
                    AdLog.error("#007 Could not call remote method.", exc);
                }
            }
    }


}
