// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class AppInfo {
    public static AppInfo from(Object appModule) {
        return new AppInfo();
    }
}
