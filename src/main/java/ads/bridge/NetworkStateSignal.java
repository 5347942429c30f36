/*
 * Captures a snapshot of carrier and network state and writes it into a request bundle. Top-level
 * keys hold the carrier, connection type, generation and phone type. The active network's state
 * and metered flag go into a nested device.network bundle, which is created only when missing.
 */
package ads.bridge;

import android.os.Bundle;
import android.text.TextUtils;

public final class NetworkStateSignal implements BundleFiller {
    public final String carrier;
    public final int connectionType;
    public final int generation;
    public final int activeNetworkState;
    public final boolean metered;
    public final int phoneType;

    @Override // ads.bridge.BundleFiller
    public final void fillBundle(Object target) {
        Bundle bundle = (Bundle) target;
        String carrier = this.carrier;
        // An empty or null carrier leaves no carrier key at all rather than writing an empty
        // string.
        if (!TextUtils.isEmpty(carrier)) {
            bundle.putString("carrier", carrier);
        }
        int connectionType = this.connectionType;
        // Here -2 acts as the sentinel, and the condition passed for the cnt key is whether the
        // value differs from it.
        BundleUtils.putIntIf(bundle, "cnt", connectionType, connectionType != -2);
        bundle.putInt("gnt", this.generation);
        bundle.putInt("pt", this.phoneType);
        // If device or network already exist, those bundles are reused, and the keys they already
        // hold are kept. Each one is still put back so that a newly created bundle gets attached.
        Bundle bundle2 = bundle.getBundle("device");
        if (bundle2 == null) {
            bundle2 = new Bundle();
        }
        bundle.putBundle("device", bundle2);
        Bundle bundle3 = bundle2.getBundle("network");
        if (bundle3 == null) {
            bundle3 = new Bundle();
        }
        bundle2.putBundle("network", bundle3);
        bundle3.putInt("active_network_state", this.activeNetworkState);
        bundle3.putBoolean("active_network_metered", this.metered);
    }

    /**
     * The parameter order differs from the field order: phoneType comes before metered, and
     * activeNetworkState comes last, so call sites must match this order.
     */
    public NetworkStateSignal(String carrier, int connectionType, int generation, int phoneType, boolean metered, int activeNetworkState) {
        this.carrier = carrier;
        this.connectionType = connectionType;
        this.generation = generation;
        this.phoneType = phoneType;
        this.metered = metered;
        this.activeNetworkState = activeNetworkState;
    }
}
