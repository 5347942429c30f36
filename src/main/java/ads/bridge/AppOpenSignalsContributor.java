/*
 * Adds app-open request signals to a Bundle, each gated by a value read from ConfigRegistry. It
 * writes a version string when the client version reaches a configured minimum, the app-switched
 * flag when that signal is enabled, and one more entry that depends on the config status.
 */
package ads.bridge;

import android.os.Bundle;

public final class AppOpenSignalsContributor implements BundleFiller {
    public final IntResult config;
    public final ClientInfo clientInfo;
    public final boolean appSwitched;

    public AppOpenSignalsContributor(IntResult config, ClientInfo clientInfo, boolean appSwitched) {
        this.config = config;
        this.clientInfo = clientInfo;
        this.appSwitched = appSwitched;
    }

    @Override
    public final void fill(Object data) {
        // data must be a Bundle, otherwise a ClassCastException is thrown.
        Bundle bundle = (Bundle) data;
        ConfigKey<Integer> versionKey = ConfigKeys.APP_OPEN_MIN_VERSION;
        ConfigRegistry registry = ConfigRegistry.INSTANCE;
        // Unboxing throws NullPointerException if the registry holds no value for this key.
        // Example: with a minimum of 3, client version 5 adds "app_open_version" and version 2
        // adds nothing.
        int intValue = (Integer) registry.values.get(versionKey);
        if (this.clientInfo.version >= intValue) {
            bundle.putString("app_open_version", "2");
        }

        registry = ConfigRegistry.INSTANCE;
        ConfigKey<Boolean> switchedKey = ConfigKeys.APP_SWITCHED_ENABLED;
        if ((Boolean) registry.values.get(switchedKey)) {
            bundle.putBoolean("app_switched", this.appSwitched);
        }

        IntResult intResult = this.config;
        if (intResult != null) {
            int status = intResult.status;
            boolean isFirst = true;
            // Status 1 and status 2 each add one entry. Any other status, or a null config, adds
            // nothing.
            if (status != 1) {
                isFirst = false;
            }

            if (isFirst) {
                bundle.putString("", "");
            } else if (status == 2) {
                bundle.putString("", "");
            }
        }
    }
}
