// Stand-in for a billing library internal (not rebuilt): the receiver of purchase-update broadcasts.
package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ads.bridge.DispatchHolder;

public class PurchaseUpdateHandler extends BroadcastReceiver {
    public boolean registered;
    public final DispatchHolder owner;

    public PurchaseUpdateHandler(DispatchHolder owner, PurchaseCallback callback, Object unused) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
