package com.model.ad.base;

import java.util.List;

/**
 * One ad place of the remote config (start, connect, extra, home, report) and the sources it loads
 * from, tried in order.
 */
public class AdConfigBean {

    /**
     * Filled from the remote config by property name, so renaming a getter or setter drops that
     * value.
     */
    private String adPlaceID;
    private boolean adStatus;
    /**
     * Null until it is set, for example when the config has no adSources.
     */
    private List<AdSourcesBean> adSources;

    public String getAdPlaceID() {
        return adPlaceID;
    }

    public void setAdPlaceID(String adPlaceID) {
        this.adPlaceID = adPlaceID;
    }

    public boolean isAdStatus() {
        return adStatus;
    }

    public void setAdStatus(boolean adStatus) {
        this.adStatus = adStatus;
    }

    public List<AdSourcesBean> getAdSources() {
        return adSources;
    }

    public void setAdSources(List<AdSourcesBean> adSources) {
        this.adSources = adSources;
    }

    /** One network unit of a place: its format (int, nav, ban, fb_int, fb_nav, fb_ban) and unit id. */
    public static class AdSourcesBean implements Comparable<AdSourcesBean> {

        private String adFormatType;
        private String adPlaceID;

        public String getAdFormatType() {
            return adFormatType;
        }

        public void setAdFormatType(String adFormatType) {
            this.adFormatType = adFormatType;
        }

        public String getAdPlaceID() {
            return adPlaceID;
        }

        public void setAdPlaceID(String adPlaceID) {
            this.adPlaceID = adPlaceID;
        }

        /** The config gives no rank, so sorting keeps the config's order. */
        @Override
        public int compareTo(AdSourcesBean other) {
            // Every pair compares equal, so a stable sort such as Collections.sort leaves the list
            // as it was.
            return 0;
        }
    }
}
