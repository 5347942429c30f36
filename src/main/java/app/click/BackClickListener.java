/*
 * Routes clicks from many screens, dialogs, one fragment and one FAQ row holder through a single
 * listener class. Each constructor stores its argument as target and fixes a kind code for that
 * argument's type. onClick switches on kind and casts target back to that same type. The actions
 * include finishing a screen, clearing the shared static server selection, dismissing a dialog,
 * toggling an answer, clearing logs, opening a store page, picking a server, ending the process
 * and marking first run as done. Kind and target are final and always set together, so each cast
 * matches the object that was passed in.
 */
package app.click;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.model.ad.ui.NavActivity;
import com.garvira.fastvpn.WelcomeActivity;
import com.garvira.fastvpn.view.activity.ChangeVpnActivity;
import com.garvira.fastvpn.view.activity.FQAActivity;
import com.garvira.fastvpn.view.activity.LocationActivity;
import com.garvira.fastvpn.view.activity.LogActivity;
import com.garvira.fastvpn.view.activity.SubscibeActivity;
import com.garvira.fastvpn.view.activity.UpdataActivity;
import com.garvira.fastvpn.view.activity.VPNDetailsActivity;
import com.garvira.fastvpn.view.fragment.PrivacyFragment;

import app.ads.AdManager;

import app.dialog.ConfirmDialog;
import app.dialog.ConnectDialog;
import app.dialog.ExitDialog;
import app.dialog.InfoDialog;
import app.dialog.PromptDialog;

import app.purchase.DrawerHelper;
import app.purchase.AppConstants;
import app.purchase.PrefsHolder;

import app.ui.BaseDialog;
import app.ui.list.FqaAdapter;

import ui.server.ServerListFragment;

import java.util.ArrayList;

/**
 * 多个页面和对话框共用的点击监听，按kind决定执行的动作
 */
public final class BackClickListener implements View.OnClickListener {
    /**
     * Action code from 0 to 14, fixed by whichever constructor ran; it selects the branch in
     * onClick.
     */
    public final int kind;
    /**
     * Held as Object and cast per kind in onClick; a kind paired with the wrong type would throw
     * ClassCastException, which the paired constructors rule out.
     */
    public final Object target;

    /**
     * The clicked view is never read; everything comes from target, and each branch returns right
     * after its action.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    NavActivity activity = (NavActivity) target;
                    String place = activity.getIntent().getStringExtra("place");
                    // The "place" extra from the launching intent goes to closeAndNavigate with a
                    // label built from the ad's format type and its hashCode, for example
                    // "<format> hashCode=12345", before the activity finishes.
                    AdManager.INSTANCE.closeAndNavigate(activity, place, activity.getBaseAd().getFormatType() + " hashCode=" + activity.getBaseAd().getAd().hashCode());
                    activity.finish();
                    return;
                }
            case 1:
                {
                    Activity activity = (ChangeVpnActivity) target;
                    // selectedServer is static and outlives this activity, so it is reset before
                    // closing.
                    ServerListFragment.selectedServer = null;
                    activity.finish();
                    return;
                }
            case 2:
                {
                    Activity activity = (FQAActivity) target;
                    activity.finish();
                    return;
                }
            case 3:
                ((LocationActivity) target).presenter.reload();
                return;
            case 4:
                {
                    LogActivity activity = (LogActivity) target;
                    ((ArrayList) AppConstants.messages).clear();
                    activity.logs.clear();
                    activity.logAdapter.notifyDataSetChanged();
                    return;
                }
            case 5:
                {
                    Activity activity = (SubscibeActivity) target;
                    activity.finish();
                    return;
                }
            case 6:
                {
                    UpdataActivity activity = (UpdataActivity) target;
                    // The null test runs first so equals is never called on null; with no package
                    // name, the click does nothing.
                    if (activity.updateConfig.getPkg() != null && !activity.updateConfig.getPkg().equals("")) {
                        DrawerHelper.openStoreRating(activity, activity.updateConfig.getPkg());
                    }
                    return;
                }
            case 7:
                {
                    Activity activity = (VPNDetailsActivity) target;
                    activity.finish();
                    return;
                }
            case 8:
                {
                    //展开或收起答案
                    TextView answer = ((FqaAdapter.FaqViewHolder) target).answer;
                    // VISIBLE becomes GONE, and any other state, INVISIBLE included, becomes
                    // VISIBLE.
                    answer.setVisibility(answer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    return;
                }
            case 9:
                {
                    BaseDialog dialog = (ConfirmDialog) target;
                    // Same static reset as kind 1, done before the dialog goes away.
                    ServerListFragment.selectedServer = null;
                    dialog.dismiss();
                    return;
                }
            case 10:
                {
                    PromptDialog dialog = (PromptDialog) target;
                    // The callback runs before dismiss, so if it throws the dialog stays open.
                    dialog.callback.onConfirm();
                    dialog.dismiss();
                    return;
                }
            case 11:
                {
                    BaseDialog dialog = (InfoDialog) target;
                    dialog.dismiss();
                    return;
                }
            case 12:
                {
                    BaseDialog dialog = (ExitDialog) target;
                    dialog.dismiss();
                    // Dismiss comes first, then System.exit(0) ends the process, so the return
                    // after it is never reached.
                    System.exit(0);
                    return;
                }
            case 13:
                {
                    ConnectDialog dialog = (ConnectDialog) target;
                    ConnectDialog.OnConnectListener listener = dialog.listener;
                    String name = dialog.name;
                    int index = dialog.index;
                    // The dialog's listener must be a ServerListFragment whose activity is a
                    // ChangeVpnActivity; a fragment not attached would give a null activity here.
                    ServerListFragment fragment = (ServerListFragment) listener;
                    ChangeVpnActivity activity = (ChangeVpnActivity) fragment.getActivity();
                    // Name and index come from the dialog, and the premium flag from the fragment.
                    activity.pickServerInGroup(fragment.isPro, name, index);
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    PrivacyFragment fragment = (PrivacyFragment) target;
                    // Only kind 14 from the PrivacyFragment constructor lands here. isFirstRun is
                    // saved as false with apply, which writes in the background, then
                    // WelcomeActivity is launched and the fragment's finish runs.
                    PrefsHolder.Holder.instance.editor.putBoolean("isFirstRun", false).apply();
                    fragment.launchActivity(WelcomeActivity.class);
                    fragment.finish();
                    return;
                }
        }
    }

    /**
     * Overload resolution on the argument's static type chooses the kind, so each target type maps
     * to exactly one branch.
     */
    public BackClickListener(NavActivity target) {
        kind = 0;
        this.target = target;
    }

    public BackClickListener(ChangeVpnActivity target) {
        kind = 1;
        this.target = target;
    }

    public BackClickListener(FQAActivity target) {
        kind = 2;
        this.target = target;
    }

    public BackClickListener(LocationActivity target) {
        kind = 3;
        this.target = target;
    }

    public BackClickListener(LogActivity target) {
        kind = 4;
        this.target = target;
    }

    public BackClickListener(SubscibeActivity target) {
        kind = 5;
        this.target = target;
    }

    public BackClickListener(UpdataActivity target) {
        kind = 6;
        this.target = target;
    }

    public BackClickListener(VPNDetailsActivity target) {
        kind = 7;
        this.target = target;
    }

    /**
     * Kind 14 has no case of its own and is handled by default in onClick.
     */
    public BackClickListener(PrivacyFragment target) {
        kind = 14;
        this.target = target;
    }

    public BackClickListener(FqaAdapter.FaqViewHolder target) {
        kind = 8;
        this.target = target;
    }

    public BackClickListener(ConfirmDialog target) {
        kind = 9;
        this.target = target;
    }

    public BackClickListener(PromptDialog target) {
        kind = 10;
        this.target = target;
    }

    public BackClickListener(InfoDialog target) {
        kind = 11;
        this.target = target;
    }

    public BackClickListener(ExitDialog target) {
        kind = 12;
        this.target = target;
    }

    public BackClickListener(ConnectDialog target) {
        kind = 13;
        this.target = target;
    }
}
