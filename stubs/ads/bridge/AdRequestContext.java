// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AdRequestContext {
    public Object sdkInfo;
    public Object applicationInfo;
    public Object packageName;
    public Object packageList;
    public Object packageInfo;
    public Object valueProvider;
    public Object sessionId;
}
