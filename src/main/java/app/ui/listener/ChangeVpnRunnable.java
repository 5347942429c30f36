/*
 * Deferred task for ChangeVpnActivity: kind 0 reloads the server list only while the static
 * vpsBean is still null, and any other kind reloads it unconditionally.
 */
package app.ui.listener;

import com.garvira.fastvpn.view.activity.ChangeVpnActivity;

import java.util.Objects;

public final class ChangeVpnRunnable implements Runnable {
    public final int kind;
    public final ChangeVpnActivity activity;

    public final void run() {
        switch (this.kind) {
            case 0:
                Objects.requireNonNull(this.activity);
                // Once vpsBean holds data, kind 0 leaves the current list as it is.
                if (ChangeVpnActivity.vpsBean == null) {
                    this.activity.reloadServers();
                }
                return;
            default:
                this.activity.reloadServers();
                return;
        }
    }


    public ChangeVpnRunnable(ChangeVpnActivity changevpnActivity, int kind) {
        this.kind = kind;
        this.activity = changevpnActivity;
    }
}
