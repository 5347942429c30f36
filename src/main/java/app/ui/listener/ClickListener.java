/*
 * Shared click handler for many screens, dialogs and list rows. Each constructor records a kind
 * code and the owning object, and onClick casts that object back according to the kind and runs
 * its action. Kinds 0 to 12 come from the typed constructors; the ServerListFragment constructor
 * sets 13, which onClick handles in its default branch. Several branches read or write state kept
 * outside the owner: ServerList's single instance, the AppUtils.subscribed flag and the static
 * ServerListFragment.selectedServer.
 */
package app.ui.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.module.vpncore.VpnHelper;
import com.module.vpncore.base.VPN;
import com.garvira.fastvpn.MyApplication;
import com.garvira.fastvpn.R;
import com.garvira.fastvpn.bean.VpsBean;
import com.garvira.fastvpn.view.activity.AboutUsActivity;
import com.garvira.fastvpn.view.activity.AccountActivity;
import com.garvira.fastvpn.view.activity.ChangeVpnActivity;
import com.garvira.fastvpn.view.activity.LocationActivity;
import com.garvira.fastvpn.view.activity.PayActivity;
import com.garvira.fastvpn.view.activity.PrivacyPolicyActivity;
import com.garvira.fastvpn.view.activity.SubscibeActivity;
import com.garvira.fastvpn.view.activity.UpdataActivity;
import com.garvira.fastvpn.view.activity.VPNDetailsActivity;
import com.garvira.fastvpn.view.fragment.PrivacyFragment;

import app.ui.list.ServerAdapter;
import app.ads.AdManager;
import app.dialog.ChangeServerDialog;
import app.dialog.ConfirmDialog;
import app.dialog.ConnectDialog;
import app.dialog.RefreshDialog;
import ui.server.ServerListFragment;
import app.purchase.AppUtils;
import app.purchase.ServerList;

import java.util.Objects;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick and is fixed by whichever constructor was used.
     */
    public final int kind;
    /**
     * Typed as Object because each kind has a different owner class, and onClick casts it back to
     * the class that matches the kind.
     */
    public final Object activity;

    public final void onClick(View view) {
        Object target;
        Intent intent;
        switch (this.kind) {
            case 0:
                Objects.requireNonNull((target = this.activity));
                // Opens the privacy policy with the boolean extra set to true, but only while the
                // about screen's startEnabled flag is set; otherwise the tap does nothing.
                intent = new Intent((Context) target, PrivacyPolicyActivity.class);
                intent.putExtra("boolean", true);
                if (((AboutUsActivity) target).startEnabled) {
                    ((AboutUsActivity) target).startActivity(intent);
                    return;
                }
                return;
            case 1:
                ((AccountActivity) this.activity).finish();
                return;
            case 2:
                Objects.requireNonNull((target = this.activity));
                // When the VPN is not connected, the list is refetched directly: the refresh
                // button is disabled, fetchServers is given the activity and the refresh animation
                // starts. While connected, a RefreshDialog asks first, and the activity is passed
                // for both of its constructor arguments.
                if (((VpnHelper) MyApplication.instance.vpnHelper).getState() != VPN.VPNState.CONNECTED) {
                    ((ChangeVpnActivity) target).refreshButton.setEnabled(false);
                    ServerList.InstanceHolder.instance.fetchServers((ChangeVpnActivity) target);
                    ((ChangeVpnActivity) target).startRefreshAnimation();
                    return;
                }

                (new RefreshDialog((ChangeVpnActivity) target, (ChangeVpnActivity) target)).show();
                return;
            case 3:
                ((LocationActivity) this.activity).finish();
                return;
            case 4:
                PayActivity activity = (PayActivity) this.activity;
                // Starts a purchase of the plan currently chosen on the pay screen; the break
                // leaves the switch, so this ends the same way as a return.
                activity.presenter.purchase(true, activity.subscribePlan);
                break;
            case 5:
                ((SubscibeActivity) this.activity).finish();
                return;
            case 6:
                UpdataActivity updateActivity = (UpdataActivity) this.activity;
                // Update type 1 ends the whole process with System.exit; any other type only
                // closes the update screen.
                if (updateActivity.updateConfig.getType() == 1) {
                    System.exit(0);
                } else {
                    updateActivity.finish();
                }
                return;
            case 7: {
                ServerAdapter.ServerViewHolder holder = (ServerAdapter.ServerViewHolder) this.activity;
                // Subscribed users get no action from a row tap.
                if (!AppUtils.subscribed) {
                    ServerAdapter adapter = holder.adapter;
                    boolean premium = adapter.premium;
                    // This branch already requires a non-subscriber, so the test reduces to
                    // premium: a premium list sends the user to the pay screen instead of
                    // selecting a server.
                    if (premium && !AppUtils.subscribed) {
                        adapter.context.startActivity(new Intent(adapter.context, PayActivity.class));
                    } else {
                        // For the free list, the previously selected server is unmarked and the
                        // fast server icon is reset to its normal image before the new choice is
                        // made.
                        if (!premium) {
                            VpsBean.ServersBean current = ServerList.InstanceHolder.instance.selectedServer;
                            if (current != null) {
                                current.setSelect(false);
                            }
                            ImageView icon = adapter.fastServerIcon;
                            if (icon != null) {
                                icon.setImageResource(R.mipmap.normal);
                            }
                        }
                        // getAdapterPosition returns -1 when the row has no position, for example
                        // during a layout change; the check below then skips the selection.
                        adapter.selectedIndex = holder.getAdapterPosition();
                        if (adapter.servers.size() > 0 && adapter.selectedIndex >= 0) {
                            // Clearing every row's flag first leaves exactly one server selected
                            // afterwards.
                            for (int i = 0; i < adapter.servers.size(); i++) {
                                adapter.servers.get(i).setSelect(false);
                            }
                            VpsBean.ServersBean bean = adapter.servers.get(adapter.selectedIndex);
                            // The row index is stored on the bean as its last position before the
                            // bean is marked selected.
                            bean.setLast(adapter.selectedIndex);
                            bean.setSelect(true);
                            // A ping of exactly 1000.0 opens the ping dialog, primed with the
                            // group name and index, instead of picking the server. Any other ping
                            // picks it through ChangeVpnActivity, so for that path the adapter's
                            // context must be that activity.
                            if (bean.getPing() == 1000.0F) {
                                ConnectDialog dialog = adapter.pingDialog;
                                dialog.name = bean.getGroup_name();
                                dialog.index = adapter.selectedIndex;
                                dialog.show();
                            } else {
                                ((ChangeVpnActivity) adapter.context).pickServerInGroup(adapter.premium, bean.getGroup_name(), adapter.selectedIndex);
                            }
                            // Redraws all rows so both the cleared marks and the new selection
                            // show.
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                return;
            }
            case 8: {
                ConfirmDialog dialog = (ConfirmDialog) this.activity;
                // The confirm listener runs before dismiss, while the dialog is still showing.
                dialog.listener.onConfirmed();
                dialog.dismiss();
                return;
            }
            case 9: {
                ChangeServerDialog dialog = (ChangeServerDialog) this.activity;
                // Opens the server change screen; changeClicked is set before dismiss, so the flag
                // is already true when the dismissal runs.
                dialog.context.startActivity(new Intent(dialog.context, ChangeVpnActivity.class));
                dialog.changeClicked = true;
                dialog.dismiss();
                return;
            }
            case 10: {
                RefreshDialog dialog = (RefreshDialog) this.activity;
                AdManager adManager = AdManager.INSTANCE;
                // The next activity is set before showAd is called, with the connect placement.
                // The refresh listener then runs and the dialog closes.
                adManager.setNextActivity(VPNDetailsActivity.class);
                adManager.showAd(dialog.context, "connect", true, null);
                dialog.listener.onRefresh();
                dialog.dismiss();
                return;
            }
            case 11: {
                ConnectDialog dialog = (ConnectDialog) this.activity;
                // Throws NullPointerException if no listener is attached; otherwise it just closes
                // the dialog.
                Objects.requireNonNull(dialog.listener);
                dialog.dismiss();
                return;
            }
            case 12:
                ((PrivacyFragment) this.activity).finish();
                return;
            default: {
                ServerListFragment fragment = (ServerListFragment) this.activity;
                // Kind 13 picks the fastest server, but it does nothing while connecting or when
                // the user is subscribed.
                if (!fragment.connecting && !AppUtils.subscribed) {
                    fragment.selectImage.setImageResource(R.mipmap.select);
                    VpsBean.ServersBean bean = ServerList.InstanceHolder.instance.pickFastestServer();
                    bean.setSelect(true);
                    ServerAdapter adapter = fragment.adapter;
                    // Only the upper bound is checked here. The catch swallows anything else
                    // thrown inside, such as an exception for a negative index, so the pick still
                    // completes.
                    if (adapter.selectedIndex < adapter.servers.size()) {
                        try {
                            adapter.servers.get(adapter.selectedIndex).setSelect(false);
                            adapter.notifyDataSetChanged();
                        } catch (Exception exception) {
                        }
                    }
                    // The chosen bean is stored in the static ServerListFragment.selectedServer
                    // with its used flag cleared, and then the hosting activity closes.
                    bean.setUsed(false);
                    ServerListFragment.selectedServer = bean;
                    fragment.requireActivity().finish();
                }
                return;
            }
        }
    }


    /**
     * Each constructor fixes the kind for its owner type.
     */
    public ClickListener(AboutUsActivity aboutUsActivity) {
        this.kind = 0;
        this.activity = aboutUsActivity;
    }

    public ClickListener(AccountActivity accountActivity) {
        this.kind = 1;
        this.activity = accountActivity;
    }


    public ClickListener(ChangeVpnActivity changevpnActivity) {
        this.kind = 2;
        this.activity = changevpnActivity;
    }

    public ClickListener(LocationActivity locationActivity) {
        this.kind = 3;
        this.activity = locationActivity;
    }


    public ClickListener(PayActivity payActivity) {
        this.kind = 4;
        this.activity = payActivity;
    }

    public ClickListener(SubscibeActivity subscibeActivity) {
        this.kind = 5;
        this.activity = subscibeActivity;
    }

    public ClickListener(UpdataActivity updataActivity) {
        this.kind = 6;
        this.activity = updataActivity;
    }

    public ClickListener(PrivacyFragment privacyFragment) {
        this.kind = 12;
        this.activity = privacyFragment;
    }


    public ClickListener(ServerAdapter.ServerViewHolder holder) {
        this.kind = 7;
        this.activity = holder;
    }


    public ClickListener(ConfirmDialog dialog) {
        this.kind = 8;
        this.activity = dialog;
    }


    public ClickListener(ChangeServerDialog dialog) {
        this.kind = 9;
        this.activity = dialog;
    }

    public ClickListener(RefreshDialog dialog) {
        this.kind = 10;
        this.activity = dialog;
    }

    public ClickListener(ConnectDialog dialog) {
        this.kind = 11;
        this.activity = dialog;
    }

    /**
     * Kind 13 has no case label of its own and is served by onClick's default branch.
     */
    public ClickListener(ServerListFragment fragment) {
        this.kind = 13;
        this.activity = fragment;
    }
}
