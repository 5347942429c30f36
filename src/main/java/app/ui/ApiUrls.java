/*
 * Holds the fixed backend endpoint addresses, each built by joining one base host with a path
 * through UrlUtils.join; BaseMainActivity.reportServer posts to useServerUrl through HttpClient.
 */
package app.ui;

public class ApiUrls {
    public final static String configInfoUrl = url.UrlUtils.join("https://api.service.example", "/configInfo");
    public final static String vpsListUrl = url.UrlUtils.join("https://api.service.example", "/vpslist");
    public final static String serversUrl = url.UrlUtils.join("https://api.service.example", "/client/servers");
    public final static String useServerUrl = url.UrlUtils.join("https://api.service.example", "/client/useserver");
    public final static String ipJsonUrl = url.UrlUtils.join("https://api.service.example", "/util/ipJson");

}
