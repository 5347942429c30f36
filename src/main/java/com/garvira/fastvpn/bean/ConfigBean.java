/*
 * Holds a nested configuration tree of top-level ints, flags and strings, lists of ad configs and
 * connect modes, and single VIP, update and open-ad sections. Each section is a static nested
 * class reached through getters. Most accessors pass values through unchanged. Three getters
 * repair missing or out-of-range values so callers receive usable defaults: getVpnLimitTime,
 * ConfigsBean.getType and ConfigsBean.getTimeout. Nested sections and lists are null until set,
 * and nothing here creates them.
 */
package com.garvira.fastvpn.bean;

import android.text.TextUtils;

import com.model.ad.base.AdConfigBean;

import java.util.List;

public class ConfigBean {

    private int status;
    private boolean extraShowAds;
    private int interval;
    private int nativeAdClickLimit;
    private int subsInterval;
    private int subscribePlan;
    private String region;
    private String ovpList;
    private List<AdConfigBean> adCfgs;
    private VipCfgBean vipCfg;
    private List<ConnectModesBean> connectModes;
    private int vpnLimit;
    private int startLimit;
    private UpdateCfgsBean updateCfgs;

    private OpenAdBean openAd;

    private int vpnLimitTime;
    /**
     * Starts true, unlike the other booleans here, so isConnectLoad reports true until
     * setConnectLoad(false) is called.
     */
    private boolean connectload = true;

    public boolean isConnectLoad() {
        return connectload;
    }

    // Falls back to 10 when no positive value is configured
    public int getVpnLimitTime() {
        // The fallback is written back into the field, so a stored 0 or -5 becomes 10 on the first
        // read and stays 10. A configured 25 is returned as is.
        if (vpnLimitTime<=0){
            vpnLimitTime=10;
        }
        return vpnLimitTime;
    }

    public void setConnectLoad(boolean connectload) {
        this.connectload = connectload;
    }

    public void setVpnLimitTime(int vpnLimitTime) {
        this.vpnLimitTime = vpnLimitTime;
    }

    public UpdateCfgsBean getUpdateCfgs() {
        return updateCfgs;
    }

    public int getStartLimit() {
        return startLimit;
    }

    public void setStartLimit(int startLimit) {
        this.startLimit = startLimit;
    }

    public void setUpdateCfgs(UpdateCfgsBean updateCfgs) {
        this.updateCfgs = updateCfgs;
    }

    public OpenAdBean getOpenAd() {
        return openAd;
    }

    public void setOpenAd(OpenAdBean openAd) {
        this.openAd = openAd;
    }

    public int getStatus() {
        return status;
    }

    public boolean isExtraShowAds() {
        return extraShowAds;
    }

    public int getInterval() {
        return interval;
    }

    public int getNativeAdClickLimit() {
        return nativeAdClickLimit;
    }

    public int getSubsInterval() {
        return subsInterval;
    }

    public int getSubscribePlan() {
        return subscribePlan;
    }

    public String getRegion() {
        return region;
    }

    public String getOvpList() {
        return ovpList;
    }

    /**
     * Returns the stored list reference, or null when it was never set; no empty-list default is
     * supplied here.
     */
    public List<AdConfigBean> getAdCfgs() {
        return adCfgs;
    }

    public VipCfgBean getVipCfg() {
        return vipCfg;
    }

    public List<ConnectModesBean> getConnectModes() {
        return connectModes;
    }

    public int getVpnLimit() {
        return vpnLimit;
    }

    public void setVpnLimit(int vpnLimit) {
        this.vpnLimit = vpnLimit;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setExtraShowAds(boolean extraShowAds) {
        this.extraShowAds = extraShowAds;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setNativeAdClickLimit(int nativeAdClickLimit) {
        this.nativeAdClickLimit = nativeAdClickLimit;
    }

    public void setSubsInterval(int subsInterval) {
        this.subsInterval = subsInterval;
    }

    public void setSubscribePlan(int subscribePlan) {
        this.subscribePlan = subscribePlan;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setOvpList(String ovpList) {
        this.ovpList = ovpList;
    }

    public void setAdCfgs(List<AdConfigBean> adCfgs) {
        this.adCfgs = adCfgs;
    }

    public void setVipCfg(VipCfgBean vipCfg) {
        this.vipCfg = vipCfg;
    }

    public void setConnectModes(List<ConnectModesBean> connectModes) {
        this.connectModes = connectModes;
    }

    /**
     * Groups a mode number with its list of port, type and timeout entries. getConfigs returns
     * null if no list was set.
     */
    public static class ConnectModesBean {

        private int mode;
        private List<ConfigsBean> configs;

        public int getMode() {
            return mode;
        }

        public List<ConfigsBean> getConfigs() {
            return configs;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public void setConfigs(List<ConfigsBean> configs) {
            this.configs = configs;
        }

        /**
         * One connection entry whose values are kept as strings. Only the getters for type and
         * timeout interpret them; the port is returned raw.
         */
        public static class ConfigsBean {

            private String port;
            private String type;
            private String timeout;

            /**
             * The no-argument constructor leaves all three strings null, so getType yields "1" and
             * getTimeout yields 15 until the setters run.
             */
            public ConfigsBean() {
            }

            public ConfigsBean(String port, String type, String timeout) {
                this.port = port;
                this.type = type;
                this.timeout = timeout;
            }

            public String getPort() {
                return port;
            }

            public String getType() {
                // TextUtils.isEmpty treats both null and "" as empty, so either one returns "1"
                // and the field itself is left untouched. Any other value, such as "2", comes back
                // unchanged.
                if (TextUtils.isEmpty(type)){
                    return "1";
                }
                return type;
            }

            // Timeout clamped to 10..30, 15 when it cannot be parsed
            public int getTimeout() {
                // 15 survives only when parsing throws, as for null, "abc" or " 20" with spaces.
                // Otherwise "5" gives 10, "45" gives 30 and "20" stays 20. The stored string is
                // never changed.
                int to = 15;
                try {
                    to = Integer.parseInt(timeout);
                    if (to < 10) {
                        to = 10;
                    }
                    if (to > 30) {
                        to = 30;
                    }
                }catch (Exception ignored){}

                return to;
            }

            public void setPort(String port) {
                this.port = port;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setTimeout(String timeout) {
                this.timeout = timeout;
            }
        }
    }

    /**
     * Wraps a single boolean, false until setStatus(true) is called.
     */
    public static class VipCfgBean {

        private boolean status;

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }
    }

    /**
     * Carries title, message and package-name strings, int version and type values, and an isShow
     * flag. None of its getters apply defaults.
     */
    public static class UpdateCfgsBean {
        private String title;
        private String message;
        private String pkg;
        private int ver;
        private int type;
        /**
         * Starts false and is exposed through isShow and setShow.
         */
        private boolean isShow = false;

        public String getTitle() {
            return title;
        }

        public String getMessage() {
            return message;
        }

        public String getPkg() {
            return pkg;
        }

        public int getVer() {
            return ver;
        }

        public int getType() {
            return type;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPkg(String pkg) {
            this.pkg = pkg;
        }

        public void setVer(int ver) {
            this.ver = ver;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setShow(boolean show) {
            isShow = show;
        }
    }

    /**
     * Holds an animation duration and three flags. The isBack field keeps its full name in its
     * accessors, which gives isIsBack and setIsBack.
     */
    public static class OpenAdBean {

        /**
         * Stored and returned as given, with no default or range check unlike vpnLimitTime, so 0
         * or a negative value passes through.
         */
        private int animDuration;
        private boolean isBack;
        private boolean locationAd;
        private boolean adStatus;

        public int getAnimDuration() {
            return animDuration;
        }

        public boolean isIsBack() {
            return isBack;
        }

        public boolean isLocationAd() {
            return locationAd;
        }

        public boolean isAdStatus() {
            return adStatus;
        }

        public void setAnimDuration(int animDuration) {
            this.animDuration = animDuration;
        }

        public void setIsBack(boolean isBack) {
            this.isBack = isBack;
        }

        public void setLocationAd(boolean locationAd) {
            this.locationAd = locationAd;
        }

        public void setAdStatus(boolean adStatus) {
            this.adStatus = adStatus;
        }
    }
}
