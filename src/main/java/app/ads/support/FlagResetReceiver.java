/*
 * On any broadcast, clears NetworkEventLogger's static checked and enabled flags under that
 * class's lock, then calls FlagLoader.load with the received context.
 */
package app.ads.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ads.bridge.NetworkEventLogger;

public final class FlagResetReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        
        synchronized ( NetworkEventLogger.lock ) {
            NetworkEventLogger.checked = false;
            NetworkEventLogger.enabled = false;
        }

        app.flags.FlagLoader.load(context);
    }

}
