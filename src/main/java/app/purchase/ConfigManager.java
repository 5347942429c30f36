/*
 * Holds the remote config with a default fallback. refreshConfig turns it into persisted values
 * and static flags: update-prompt visibility, ad configs, the subscribe-screen refresh flag, the
 * reset interval, the start limit and ConnectConfig.connectLoad. An exception in any step after
 * the timestamp is swallowed, and every later step is then skipped.
 */
package app.purchase;

import android.annotation.SuppressLint;

import com.garvira.fastvpn.MyApplication;
import com.garvira.fastvpn.bean.ConfigBean;
import com.garvira.fastvpn.view.activity.SubscibeActivity;

import app.ads.AdManager;
import app.connect.ConnectConfig;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConfigManager {

    public final List<ConfigBean.ConnectModesBean> connectModes = new ArrayList<>();
    public ConfigBean config;
    public ConfigBean defaultConfig;



    public static final class Holder {
        @SuppressLint("StaticFieldLeak")
        public static final ConfigManager instance = new ConfigManager();
    }

    public ConfigManager() {
    }

    /**
     * When skipTimestamp is false, the current time is stored under setConfigTime before the
     * config is applied.
     */
    public final void refreshConfig(boolean skipTimestamp) {
        getConfig().isExtraShowAds();
        if (!skipTimestamp) {
            PrefsHolder.Holder.instance
                    .editor.putLong("setConfigTime", System.currentTimeMillis()).apply();
        }
        ConfigBean activeConfig = getConfig();
        try {
            if (activeConfig.getUpdateCfgs() != null) {

                ConfigBean.UpdateCfgsBean updateCfgs = activeConfig.getUpdateCfgs();
                // An update is offered only when the config's version is above the installed
                // version code. Type 1 always shows it; other types show it when lastUpdate was
                // never stored or is at least 86400000 ms (24 hours) old.
                if (updateCfgs.getVer() > AppUtils.getVersionCode(MyApplication.instance)) {
                    if (updateCfgs.getType() == 1) {
                        updateCfgs.setShow(true);
                    } else {
                        long lastUpdate = PrefsHolder.Holder.instance
                                .prefs.getLong("lastUpdate", 0);
                        long time = new Date().getTime();
                        if (lastUpdate == 0 || time - lastUpdate >= 86400000) {
                            updateCfgs.setShow(true);
                        }
                    }
                }
            }
            AdManager.INSTANCE
                    .setAdConfigs(activeConfig.getAdCfgs(), activeConfig.getNativeAdClickLimit());

            int subsInterval = activeConfig.getSubsInterval();

            // The subscribe page is flagged only when update configs exist but are not shown and
            // subsInterval is nonzero. The interval is in days, so 3 needs 3*24*3600*1000 =
            // 259200000 ms since lastSubsInterval.
            if (ConfigManager.Holder.instance.getConfig().getUpdateCfgs() != null &&
                    !ConfigManager.Holder.instance.getConfig().getUpdateCfgs().isShow()
                    && subsInterval != 0) {
                long lastSubs = PrefsHolder.Holder.instance.prefs.getLong("lastSubsInterval", 0);
                if (lastSubs == 0 || System.currentTimeMillis() - lastSubs >= subsInterval * 24 * 3600 * 1000L) {
                    SubscibeActivity.shouldRefresh = true;
                }
            }


            // Without ad configs, the reset interval, start limit and connectLoad keep their
            // earlier values.
            if (activeConfig.getAdCfgs() == null) {
                return;
            }
            if (activeConfig.getInterval() > 0) {
                PrefsHolder.Holder.instance
                        .editor.putLong("resetConfigTime", (long) activeConfig.getInterval()).apply();
            }
            if (activeConfig.getAdCfgs().size() != 0) {
                int startLimit = activeConfig.getStartLimit();
                // Start limits outside 3..10 become 6, so 12 or 0 give 6 and 5 stays 5. The limit
                // is written only when the ad config list is non-empty.
                if (startLimit > 10 || startLimit < 3) {
                    startLimit = 6;
                }
                PrefsHolder.Holder.instance
                        .editor.putInt("limit", startLimit).apply();
            }
            ConnectConfig.connectLoad = activeConfig.isConnectLoad();
        } catch (Exception unused) {
        }
    }

    /**
     * Returns the loaded config, or the default one while none is loaded.
     */
    public ConfigBean getConfig() {
        ConfigBean configBean = this.config;
        return configBean == null ? this.defaultConfig : configBean;
    }
}
