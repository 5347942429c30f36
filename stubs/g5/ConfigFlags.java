// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package g5;

public class ConfigFlags {
    public static final Object consentCheck = new Object();

    public boolean isEnabled(String appId, Object flag) {
        return false;
    }
}
