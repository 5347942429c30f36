/*
 * Task run against ChangeVpnActivity: kind 0 stops the refresh animation, and any other kind
 * redraws the fast server area of the free servers fragment.
 */
package app.ui.listener;

import com.garvira.fastvpn.view.activity.ChangeVpnActivity;

import ui.server.ServerListFragment;

public final class UiRunnable implements Runnable {
    public final int kind;
    public final ChangeVpnActivity activity;

    public final void run() {
        switch (this.kind) {
            case 0:
                this.activity.stopRefreshAnimation();
                return;
            default:
                ServerListFragment f = this.activity.freeServersFragment;
                // Does nothing while the fragment's adapter is still null.
                if (f.adapter != null)
                    f.updateFastServerLayout();
        }
    }


    public UiRunnable(ChangeVpnActivity changevpnActivity, int kind) {
        this.kind = kind;
        this.activity = changevpnActivity;
    }
}
