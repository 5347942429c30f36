/*
 * Holds one int status and five strings, each set and read only through its own setter and getter,
 * with no validation, defaults or conversion between them.
 */
package com.garvira.fastvpn.bean;

public class CertBean {

    /**
     * Starts at 0, and the string fields start at null until a setter runs. No getter here
     * substitutes a default, so callers must handle null.
     */
    private int status;
    private String username;
    private String password;
    private String strongswan;
    private String ovpn;
    private String remoteId;

    public String getOvpn() {
        return ovpn;
    }

    public String getPassword() {
        return password;
    }

    public String getRemoteId() {
        return remoteId;
    }

    public int getStatus() {
        return status;
    }

    public String getStrongswan() {
        return strongswan;
    }

    public String getUsername() {
        return username;
    }

    public void setOvpn(String ovpn) {
        this.ovpn = ovpn;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStrongswan(String strongswan) {
        this.strongswan = strongswan;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
