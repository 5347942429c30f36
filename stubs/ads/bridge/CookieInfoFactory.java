// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class CookieInfoFactory implements InstanceProvider<CookieInfo> {
    public CookieInfoFactory(InstanceProvider config, InstanceProvider userAgent, InstanceProvider cookieStore) {
    }

    @Override
    public CookieInfo get() {
        return null;
    }
}
