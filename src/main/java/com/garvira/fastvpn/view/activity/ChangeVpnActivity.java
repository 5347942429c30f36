/*
 * Lets the user pick a server from a free tab and a premium tab, each a ServerListFragment. It
 * registers as the ServerList singleton's view and listener, fills the tabs from serverData if
 * servers are already loaded, and refills them from sticky VpsBean EventBus events. A refresh
 * disconnects the VPN, fetches servers again and spins the refresh button; a disabled button means
 * a fetch is running. pickServerInGroup stores its choice in the static
 * ServerListFragment.selectedServer and closes the screen, and onDestroy decides from that choice
 * whether to show an ad.
 */
package com.garvira.fastvpn.view.activity;

import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.ui.list.TabPagerAdapter;
import app.ads.AdManager;
import ui.server.ServerListFragment;
import app.ui.listener.ClickListener;
import app.ui.listener.UiRunnable;
import app.click.BackClickListener;
import app.purchase.DrawerHelper;
import app.purchase.ServerList;
import callback.ServerSelectListener;
import app.ui.BaseActivity;

import com.google.android.material.tabs.TabLayout;
import com.module.vpncore.VpnHelper;
import com.garvira.fastvpn.MyApplication;
import com.garvira.fastvpn.R;
import com.garvira.fastvpn.bean.VpsBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeVpnActivity extends BaseActivity implements ServerSelectListener, ServerList.VpsUpdateListener, ServerList.VpnStateListener {

    /**
     * Static, so the last server data outlives this activity and is shared by every instance.
     */
    public static VpsBean vpsBean;
    public List<Fragment> fragments = new ArrayList<>();
    public ServerListFragment freeServersFragment, proServersFragment;
    public Animation refreshAnimation;
    public ImageView refreshButton;
    /**
     * When true, the next onResume clears it and starts a fetch.
     */
    public boolean pendingRefresh = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_vpn;
    }

    @Override
    public int getStatusBarColor() {
        //获取状态栏颜色
        return R.color.aboutbg;
    }

    @Override
    public void initViews() {

        ServerList serverList = ServerList.InstanceHolder.instance;
        // Cleared in onDestroy only if this instance is still the one registered.
        serverList.view = this;
        serverList.listener = this;

        refreshButton = findViewById(R.id.refresh);
        refreshAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        refreshAnimation.setInterpolator(lin);
        // A fetch already running when the screen opens keeps its spinner.
        if (serverList.requesting)
            startRefreshAnimation();
        TabLayout tab = this.findViewById(R.id.tab);
        ViewPager viewPager = findViewById(R.id.viewpager);

        freeServersFragment = new ServerListFragment();
        proServersFragment = new ServerListFragment();
        // The second tab holds premium servers, the same order as the tab titles below.
        proServersFragment.isPro = true;
        fragments.add(freeServersFragment);
        fragments.add(proServersFragment);

        if (serverList.hasServers()) {
            serverList.groupServers();

            // If serverData or one of its group lists is null, the tabs stay empty until an event
            // or a refresh fills them.
            try {
                vpsBean = serverList.serverData;

                freeServersFragment.setServers(vpsBean.getServersGroup());
                proServersFragment.setServers(vpsBean.getProServersGroup());
            } catch (NullPointerException ignore){
                //data is empty
            }

            stopRefreshAnimation();
        }


        String name1 = getString(R.string.account_free);
        String name2 = getString(R.string.account_premium);


        // Titles are in the same order as fragments: free first, premium second.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, new String[]{name1, name2});
        viewPager.setAdapter(adapter);
        tab.setupWithViewPager(viewPager);
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        refreshButton.setOnClickListener(new ClickListener(this));
    }

    /**
     * Picks a server from the free or pro list whose group_name equals flag, then closes the
     * screen. With no data or no list it returns without any message; with no match it shows a
     * toast and the screen stays open.
     */
    public void pickServerInGroup(boolean isPro, String flag, int position) {
        if (vpsBean == null) return;
        List<? extends VpsBean.ServersBean> codeServers = isPro ? vpsBean.getPro_servers() : vpsBean.getServers();
        if (codeServers == null) return;

        //国家国码下所有服务器
        ArrayList<VpsBean.ServersBean> all_servers = new ArrayList<>(codeServers);

        List<VpsBean.ServersBean> available = new ArrayList<>();
        for (VpsBean.ServersBean s : all_servers) {
            String g = s.getGroup_name();
            if (g.equals(flag)) {
                available.add(s);
            }
        }

        if (available.size() <= 0) {
            showToast(getString(R.string.sorry));
        }
        else {
            // Sorts with the bean's own ordering; the first bean's ping then serves as the
            // baseline.
            Collections.sort(available);
            //保存延迟不超过首个服务器延迟*1.2的集合
            List<VpsBean.ServersBean> change = new ArrayList<>();

            float minPing = available.get(0).getPing();
            change.add(available.get(0));
            // Keeps servers within 20% of the baseline ping. For example, with pings 100, 115 and
            // 130 the limit is 120, so 100 and 115 are kept.
            for (int i = 1; i < available.size(); i++) {
                VpsBean.ServersBean s  =available.get(i);

                if (s.getPing() <= minPing * 1.2) {

                    change.add(s);
                }
            }

            // A single candidate is used directly.
            if (change.size() == 1) {
                ServerListFragment.selectedServer = change.get(0);
                applyChosenServer(position);
            }
            else if (change.size() == 0) {
                //nothing
            }
            else {

                //按 osType 筛选服务器
                List<VpsBean.ServersBean> maxbandwidth = new ArrayList<>();
                // Narrows the candidates to those sharing the smallest osType. For example,
                // osTypes 2, 1, 1: max starts at 2, the first is added, the second lowers max to 1
                // and restarts the list, and the third matches, leaving the last two.
                int max = change.get(0).getOsType();

                for (VpsBean.ServersBean s2  : change) {
                    int bandwidth = s2.getOsType();
                    int i = max;
                    if (i == bandwidth) {
                        maxbandwidth.add(s2);
                    }
                    else if (i > bandwidth) {
                        max = bandwidth;
                        maxbandwidth.clear();
                        maxbandwidth.add(s2);
                    }
                }

                if (maxbandwidth.size() == 1) {
                    ServerListFragment.selectedServer = maxbandwidth.get(0);
                    applyChosenServer(position);
                }
                else if (maxbandwidth.size() > 0) {
                    //随机挑选一个
                    ServerListFragment.selectedServer = maxbandwidth.get((int) (Math.random() * maxbandwidth.size()));
                    applyChosenServer(position);
                }
                else {
                    //nothing
                }
            }

            // Reached after any non-empty match, so the screen closes once a server is chosen.
            finish();
        }
    }

    public void stopRefreshAnimation() {
        // A disabled button marks a refresh in progress; only then is it enabled again and the
        // spinner stopped.
        if (!refreshButton.isEnabled()) {
            refreshButton.setEnabled(true);
            refreshAnimation.cancel();
        }
    }

    @Override
    public void onServerChosen(VpsBean.ServersBean s) {
        // Updates the screen on the main thread, since the callback may come from another thread.
        runOnUiThread(new UiRunnable(this, 1));
    }

    @Override
    public void onServersLoaded() {

    }

    @Override
    public void onVpnStateChanged() {

    }

    @Override
    public void onRefresh() {

      ((VpnHelper)MyApplication.instance.vpnHelper).disconnect();

        // With the button already disabled, startRefreshAnimation only starts the spin.
        refreshButton.setEnabled(false);
        ServerList.InstanceHolder.instance.fetchServers(this);
        startRefreshAnimation();

    }

    /**
     * Expects serverData to be loaded: unlike initViews, nothing here guards against nulls.
     */
    public void reloadServers() {
        ServerList sl = ServerList.InstanceHolder.instance;

        sl.groupServers();

        vpsBean = sl.serverData;

        freeServersFragment.setServers(vpsBean.getServersGroup());
        proServersFragment.isPro = true;
        // The pro fragment gets its own copy of the pro group list.
        proServersFragment.setServers(new ArrayList<>(vpsBean.getProServersGroup()));

        stopRefreshAnimation();
    }

    /**
     * Requires selectedServer to be set. It marks the server not yet used, records the list
     * position and loads the flag bitmap only if the server has none.
     */
    public final void applyChosenServer(int select_n) {
        ServerListFragment.selectedServer.setUsed(false);
        ServerListFragment.selectedServer.setLast(select_n);
        if (ServerListFragment.selectedServer.getFlag() == null)
            ServerListFragment.selectedServer.setFlag(DrawerHelper.getFlagBitmap(ServerListFragment.selectedServer.getGroup_name(), this));
    }

    public final void startRefreshAnimation() {
        if (refreshButton.isEnabled()) {
            // Disabling the button is what lets stopRefreshAnimation later know a refresh is
            // running.
            refreshButton.setEnabled(false);
        }
        refreshButton.startAnimation(refreshAnimation);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServerList serverList = ServerList.InstanceHolder.instance;
        // Another instance may have registered since, and its registration must be kept.
        if (serverList.view == this) {
            serverList.view = null;
            serverList.listener = null;
        }
        // A choice that was never used is dropped, and with no choice at all the "extra" ad is
        // shown too; only a used choice skips the ad.
        if (ServerListFragment.selectedServer != null && !ServerListFragment.selectedServer.isUsed()) {
            ServerListFragment.selectedServer = null;
            AdManager.INSTANCE.showAd(this,"extra",true,null);
        } else if (ServerListFragment.selectedServer == null) {
            AdManager.INSTANCE.showAd(this,"extra",true,null);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // Back clears the choice, so onDestroy shows the ad.
            ServerListFragment.selectedServer = null;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();

        //注册事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        if (pendingRefresh) {
            // Disabling the button first keeps the refresh state the same as in onRefresh.
            pendingRefresh = false;
            refreshButton.setEnabled(false);
            ServerList.InstanceHolder.instance.fetchServers(this);
            startRefreshAnimation();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        //反注册事件总线
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky delivery hands over the last posted VpsBean as soon as the screen registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getVpsData(VpsBean vpsBeen) {
        // The spinner stops when pinging finishes, even if that result failed.
        if (vpsBeen.isPingFinish()) stopRefreshAnimation();
        // A failed result keeps the data already shown.
        if (vpsBeen.isFailed()) return;

        //已经更新了
        if (vpsBean != null && vpsBean.getProServersGroup().size() > 0 && vpsBeen.getServersGroup().size() > 0) {
            vpsBean = vpsBeen;
            return;
        }

        vpsBean = vpsBeen;

        freeServersFragment.setServers(vpsBeen.getServersGroup());


        proServersFragment.isPro = true;
        // The pro fragment gets its own copy, as in reloadServers.
        proServersFragment.setServers(new ArrayList<>(vpsBeen.getProServersGroup()));
    }

}
