/*
 * Holds a server-list response: scalar settings, a TCP port list, plain, pro and VIP server lists,
 * grouped copies of the plain and pro lists, and two status flags for failure and ping completion.
 * ServersBean describes one server with public fields plus accessors, orders by ping through
 * compareTo, and stamps a link time lazily. ProServersBean extends ServersBean and forwards to the
 * base accessors, except for getGroup_name. getServersGroup alone creates an empty list on demand;
 * every other list getter returns null until its setter runs.
 */
package com.garvira.fastvpn.bean;

import android.graphics.Bitmap;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class VpsBean {
    private int invite_ui;
    private int cert_ver;
    private String cert_url;
    private int tip_intervals;
    private int max_trials;
    private List<Integer> tcp_port;
    private List<ServersBean> servers;
    private List<ProServersBean> pro_servers;
    private List<ServersBean> serversGroup;
    private List<ProServersBean> proServersGroup;


    /**
     * These accessors use the isFailed and isPingFinish fields declared further down, which Java
     * allows. Both flags start false.
     */
    public boolean isFailed() {
        return isFailed;
    }

    public boolean isPingFinish() {
        return isPingFinish;
    }

    public void setFailed(boolean failed) {
        isFailed = failed;
    }

    public void setPingFinish(boolean pingFinish) {
        isPingFinish = pingFinish;
    }

    /**
     * The list type is a wildcard, so its elements come back typed only as Object, and
     * setVip_servers accepts a list of any element type.
     */
    private List<?> vip_servers;

    private boolean isFailed = false;
    private boolean isPingFinish = false;

    public List<ProServersBean> getProServersGroup() {
        return proServersGroup;
    }

    public void setProServersGroup(List<ProServersBean> proServersGroup) {
        this.proServersGroup = proServersGroup;
    }

    public List<ServersBean> getServersGroup() {
        // Creates and stores an empty ArrayList on first read, so this getter never returns null,
        // though getProServersGroup can. A later setServersGroup(null) restores null until the
        // next read.
        if (serversGroup==null){
            serversGroup=new ArrayList<>();
        }
        return serversGroup;
    }

    public void setServersGroup(List<ServersBean> serversGroup) {
        this.serversGroup = serversGroup;
    }

    public int getInvite_ui() {
        return invite_ui;
    }

    public int getCert_ver() {
        return cert_ver;
    }

    public String getCert_url() {
        return cert_url;
    }

    public int getTip_intervals() {
        return tip_intervals;
    }

    public int getMax_trials() {
        return max_trials;
    }

    public List<Integer> getTcp_port() {
        return tcp_port;
    }

    public List<ServersBean> getServers() {
        return servers;
    }

    public List<ProServersBean> getPro_servers() {
        return pro_servers;
    }

    public List<?> getVip_servers() {
        return vip_servers;
    }

    public void setInvite_ui(int invite_ui) {
        this.invite_ui = invite_ui;
    }

    public void setCert_ver(int cert_ver) {
        this.cert_ver = cert_ver;
    }

    public void setCert_url(String cert_url) {
        this.cert_url = cert_url;
    }

    public void setTip_intervals(int tip_intervals) {
        this.tip_intervals = tip_intervals;
    }

    public void setMax_trials(int max_trials) {
        this.max_trials = max_trials;
    }

    public void setTcp_port(List<Integer> tcp_port) {
        this.tcp_port = tcp_port;
    }

    public void setServers(List<ServersBean> servers) {
        this.servers = servers;
    }

    public void setPro_servers(List<ProServersBean> pro_servers) {
        this.pro_servers = pro_servers;
    }

    public void setVip_servers(List<?> vip_servers) {
        this.vip_servers = vip_servers;
    }

    /**
     * Public fields let callers bypass the setters, so defaults such as the "unknown" group apply
     * only when the value is read through getGroup_name.
     */
    public static class ServersBean implements Comparable<ServersBean>, Cloneable {

        public String alisa_name;
        public String tports;
        public String icon;
        public String country;
        public String city;
        public String host;
        public String oports;
        public String group_name;
        public int osType;
        public String country_name;


        public int last = 0;
        public Bitmap flag;
        /**
         * Starts at -1 before any ping is stored. Since compareTo sorts in ascending order, an
         * unmeasured server at -1 sorts ahead of any measured ping of 0 or more.
         */
        public float ping = -1;
        public boolean select = false;
        /**
         * Private, unlike the neighbouring state fields, so it is reachable only through isUsed
         * and setUsed.
         */
        private boolean isUsed=false;
        public int load;
        /**
         * Zero is the unset marker that getLinkTime checks.
         */
        public long linkTime;


        /**
         * Object.clone makes a shallow copy: the clone shares the flag Bitmap and string
         * references with the original, while primitives such as ping and linkTime are copied. The
         * override is widened to public so callers can use it.
         */
        @Override
        public Object clone() throws CloneNotSupportedException {
            return super.clone();
        }

        // Orders servers by ascending ping
        public int compareTo(ServersBean data) {
            // For example, pings of 30 and 50 give -20, so the result is -1 and this server sorts
            // first; equal pings give 0. If data is null, the NullPointerException is swallowed
            // and sp stays 0, so the pair counts as equal.
            float sp = 0;
            try {
                sp = this.getPing() - data.getPing();
            } catch (Exception ignore) {
            }
            return sp > 0 ? 1 : (sp == 0 ? 0 : -1);
        }


        public boolean isUsed() {
            return isUsed;
        }

        public void setUsed(boolean used) {
            isUsed = used;
        }

        // Initialised lazily to the current elapsed realtime
        public long getLinkTime() {
            // The first read stamps SystemClock.elapsedRealtime, in milliseconds since boot, and
            // later reads return that same stamp. setLinkTime(0) clears it so the next read stamps
            // again.
            if (linkTime==0){
                linkTime= SystemClock.elapsedRealtime();
            }
            return linkTime;
        }

        public void setLinkTime(long linkTime) {
            this.linkTime = linkTime;
        }

        public String getAlisa_name() {
            return alisa_name;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getCountry_name() {
            return country_name;
        }

        public Bitmap getFlag() {
            return flag;
        }

        public String getGroup_name() {
            // The default is stored into the field, so a null or empty name reads as "unknown"
            // from then on. A non-empty name is returned unchanged.
            if (group_name == null || group_name.isEmpty()) {
                group_name = "unknown";
            }
            return group_name;
        }

        public String getHost() {
            return host;
        }

        public String getIcon() {
            return icon;
        }

        public int getLast() {
            return last;
        }

        public int getLoad() {
            return load;
        }

        public String getOports() {
            return oports;
        }

        public int getOsType() {
            return osType;
        }

        /**
         * Returns -1 until setPing is called; this is the same value compareTo subtracts.
         */
        public float getPing() {
            return ping;
        }

        public String getTports() {
            return tports;
        }

        public boolean isSelect() {
            return select;
        }

        public void setAlisa_name(String alisa_name) {
            this.alisa_name = alisa_name;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setCountry_name(String country_name) {
            this.country_name = country_name;
        }

        public void setFlag(Bitmap flag) {
            this.flag = flag;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public void setHost(String host) {
            this.host = host;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setLast(int last) {
            this.last = last;
        }

        public void setLoad(int load) {
            this.load = load;
        }

        public void setOports(String oports) {
            this.oports = oports;
        }

        public void setOsType(int osType) {
            this.osType = osType;
        }

        public void setPing(float ping) {
            this.ping = ping;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setTports(String tports) {
            this.tports = tports;
        }
    }

    /**
     * Reuses every ServersBean field and behaviour, including ping ordering, cloning and the lazy
     * link time. The overrides below forward to the base class with no added logic, except
     * getGroup_name.
     */
    public static class ProServersBean extends ServersBean {

        public String getAlisa_name() {
            return super.getAlisa_name();
        }

        public String getCity() {
            return super.getCity();
        }

        public String getCountry() {
            return super.getCountry();
        }

        public String getCountry_name() {
            return super.getCountry_name();
        }

        // Returns the raw field, without the base class default
        public String getGroup_name() {
            // Dynamic dispatch makes this override apply even when the object is held as a
            // ServersBean. A pro server with no group name therefore yields null rather than
            // "unknown", and the field is never filled in.
            return group_name;
        }

        public String getHost() {
            return super.getHost();
        }

        public String getIcon() {
            return super.getIcon();
        }

        public int getLoad() {
            return super.getLoad();
        }

        public String getOports() {
            return super.getOports();
        }

        public int getOsType() {
            return super.getOsType();
        }

        public String getTports() {
            return super.getTports();
        }

        public boolean isSelect() {
            return super.isSelect();
        }

        public void setAlisa_name(String alisa_name) {
            super.setAlisa_name(alisa_name);
        }

        public void setCity(String city) {
            super.setCity(city);
        }

        public void setCountry(String country) {
            super.setCountry(country);
        }

        public void setCountry_name(String country_name) {
            super.setCountry_name(country_name);
        }

        public void setGroup_name(String group_name) {
            super.setGroup_name(group_name);
        }

        public void setHost(String host) {
            super.setHost(host);
        }

        public void setIcon(String icon) {
            super.setIcon(icon);
        }

        public void setLoad(int load) {
            super.setLoad(load);
        }

        public void setOports(String oports) {
            super.setOports(oports);
        }

        public void setOsType(int osType) {
            super.setOsType(osType);
        }

        public void setSelect(boolean select) {
            super.setSelect(select);
        }

        public void setTports(String tports) {
            super.setTports(tports);
        }


    }


}
