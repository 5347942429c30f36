/*
 * Holds address-lookup results as strings. The country lives in one static field shared by every
 * instance, while the other values are per instance. getCountry prefers the shared value and falls
 * back to this instance's country_short. getLoc builds a latitude,longitude pair when loc is
 * missing.
 */
package com.garvira.fastvpn.bean;

public class IpInfoBean {

    /**
     * Static, so setCountry on any instance changes what getCountry returns on all of them. It
     * starts empty, which makes getCountry return country_short until it is set.
     */
    public static String country="";

    private String ip;
    private String city;
    private String region;
    private String country_short;
    private String loc;
    private String latitude;
    private String longitude;
    private String org;
    private String postal;

    public String getCity() {
        return city;
    }

    public String getCountry() {
        if (country==null||country.isEmpty()){
            return country_short;
        }
        return country;
    }

    public String getCountry_short() {
        return country_short;
    }

    public String getIp() {
        return ip;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLoc() {
        if (loc==null||loc.isEmpty()){
            // String concatenation turns null into "null". So latitude "1.5" and longitude "2.5"
            // give "1.5,2.5", while two unset fields give "null,null".
            return latitude+","+longitude;
        }
        return loc;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOrg() {
        return org;
    }

    public String getPostal() {
        return postal;
    }

    public String getRegion() {
        return region;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        IpInfoBean.country = country;
    }

    public void setCountry_short(String country_short) {
        this.country_short = country_short;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLoc(String loc) {
        this.loc = loc;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public void setPostal(String postal) {
        this.postal = postal;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
