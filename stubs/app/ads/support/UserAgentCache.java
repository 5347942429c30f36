// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.ads.support;

public class UserAgentCache {
    public static UserAgentCache instance;
    public String userAgent;
}
