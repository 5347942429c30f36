/*
 * Holds one server's display and network details, set once in the constructor and read through
 * public final fields.
 */
package vpn.config;

import geo.GeoLocation;

public class ServerInfo {
    public final String country;
    public final String flag;
    public final String groupName;
    public final String host;
    public final String ip;
    public final GeoLocation location;
    public final String name;
    public final int port;
    public final String url;

    /**
     * The parameter order differs from the field order, so callers pass name, host, country, flag,
     * location, groupName, ip, url and then port.
     */
    public ServerInfo(String name, String host, String country, String flag, GeoLocation location, String groupName, String ip, String url, int port) {
        this.name = name;
        this.host = host;
        this.country = country;
        this.flag = flag;
        this.location = location;
        this.groupName = groupName;
        this.ip = ip;
        this.url = url;
        this.port = port;
    }
}
