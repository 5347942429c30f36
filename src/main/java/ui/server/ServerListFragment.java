/*
 * Displays the VPN server list in a RecyclerView, with a separate "fast server" row above it.
 * onCreateView builds a ServerAdapter over the fragment's own serverList and a ConnectDialog, so
 * setServers and addServers change the very list the adapter shows. setServers replaces the
 * contents and refreshes the view. addServers fixes the selection flags against MyApplication's
 * selected server before appending, but leaves the refresh to its caller. isPro decides whether
 * the fast-server row can appear.
 */
package ui.server;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garvira.fastvpn.MyApplication;
import com.garvira.fastvpn.R;
import com.garvira.fastvpn.bean.VpsBean;
import com.garvira.fastvpn.view.customview.WrapContentLinearLayoutManager;

import app.purchase.ServerList;

import app.ui.listener.ClickListener;
import app.ui.listener.MainHandlerCallback;

import app.ui.list.ServerAdapter;

import app.dialog.ConnectDialog;

import java.util.ArrayList;
import java.util.List;

public class ServerListFragment extends Fragment implements ConnectDialog.OnConnectListener {
    public static VpsBean.ServersBean selectedServer = null;
    public ServerAdapter adapter;
    public boolean connecting = false;
    /**
     * The adapter receives this value once, in onCreateView, so a later change reaches it only
     * when the view is rebuilt; the fast-server checks here read the field each time.
     */
    public boolean isPro = false;
    public LinearLayout fastServerLayout;
    /**
     * Message 0 on this handler is cancelled in onDestroy(), so pending work stops when that callback
     * fires.
     */
    public final Handler handler = new Handler(new MainHandlerCallback(this));

    @SuppressLint({"StaticFieldLeak"})
    public ImageView selectImage;
    public ConnectDialog serverSelector;
    /**
     * This list is final and is handed to the adapter, so the adapter sees every clear and addAll
     * done on it.
     */
    public final List<VpsBean.ServersBean> serverList = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.fragment_vpn_list, viewGroup, false);
        RecyclerView recyclerView = inflate.findViewById(R.id.vpnlist);
        // The fragment is the dialog's connect listener, and the dialog is passed on to the
        // adapter.
        this.serverSelector = new ConnectDialog(requireContext(), this);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        this.adapter = new ServerAdapter(requireContext(), this.serverList, this.isPro, this.serverSelector);
        recyclerView.setAdapter(this.adapter);
        this.fastServerLayout = inflate.findViewById(R.id.fastServer);
        this.selectImage = inflate.findViewById(R.id.select);
        this.fastServerLayout.setOnClickListener(new ClickListener(this));
        // When this is false, the row keeps the visibility its layout file gives it until
        // setServers calls updateFastServerLayout.
        if (ServerList.InstanceHolder.instance.fastServer != null && !this.isPro) {
            updateFastServerLayout();
        }
        return inflate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only messages with code 0 are removed; any other codes posted to this handler stay
        // queued.
        if (this.handler.hasMessages(0)) {
            this.handler.removeMessages(0);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public void setServers(List<? extends VpsBean.ServersBean> serversBeanList) {
        this.serverList.clear();
        this.serverList.addAll(serversBeanList);
        // Before onCreateView the adapter and views are null, so only the list is filled; the
        // adapter built later wraps the same list and shows those entries.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
            updateFastServerLayout();
        }
    }

    // Shows the fast-server row, marked when it is the current server; hides it otherwise.
    public final void updateFastServerLayout() {
        if (!this.isPro && ServerList.InstanceHolder.instance.fastServer != null) {
            this.fastServerLayout.setVisibility(View.VISIBLE);
            // Gives the adapter a reference to this row's icon view.
            this.adapter.fastServerIcon = this.selectImage;
            VpsBean.ServersBean currentServer = MyApplication.instance.selectedServer;
            // The group is matched by exact text, so a current server whose group name is anything
            // other than "Fast Server" shows the normal icon.
            this.selectImage.setImageResource(currentServer != null && currentServer.getGroup_name().equals("Fast Server")
                    ? R.mipmap.select : R.mipmap.normal);
            return;
        }
        this.fastServerLayout.setVisibility(View.GONE);
    }

    // Moves the selection mark to match the current server, then appends the servers.
    public void addServers(List<? extends VpsBean.ServersBean> list) {
        // This method never notifies the adapter, so whoever calls it must refresh the list
        // afterwards.
        VpsBean.ServersBean currentServer = MyApplication.instance.selectedServer;
        int selectedCount = 0;
        for (VpsBean.ServersBean bean : list) {
            if (!bean.isSelect()) {
                continue;
            }
            selectedCount++;
            // Stops at the first selected entry already in the current server's group, or at the
            // first one when there is no current server, leaving it marked.
            if (currentServer == null || bean.getGroup_name().equals(currentServer.getGroup_name())) {
                break;
            }
            bean.setSelect(false);
            // For the fast server the flag goes on the current server object itself, not on a list
            // entry, and the loop goes on clearing later selected entries.
            if (currentServer.getGroup_name().equals("Fast Server")) {
                currentServer.setSelect(true);
                continue;
            }
            // getLast is used as an index into the incoming list; for example, with getLast 5 and
            // a list of 3, no entry is marked.
            if (currentServer.getLast() < list.size()) {
                list.get(currentServer.getLast()).setSelect(true);
            }
        }
        // With nothing selected and not the premium list, marks the current server, or its remembered
        // index, as selected.
        if (selectedCount == 0 && list.size() > 0 && currentServer != null && !this.isPro) {
            if (currentServer.getGroup_name().equals("Fast Server")) {
                currentServer.setSelect(true);
            } else if (currentServer.getLast() < list.size()) {
                list.get(currentServer.getLast()).setSelect(true);
            }
        }
        this.serverList.addAll(list);
    }
}
