// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class MeasurementConfig {
    public Object g;

    public boolean isEnabled(String appId, Flag<Boolean> flag) { return false; }

    public boolean z(String appId, Flag<Boolean> flag) { return false; }

    public long v(String appId, Flag<Long> flag) { return 0L; }

    public Boolean getManifestBoolean(String key) { return null; }

    public String p(String key, String defaultValue) { return defaultValue; }

    public boolean D() { return false; }

    public boolean E() { return false; }

    public void u() {
    }

    public int q() { return 0; }

    public boolean isPackageSideUploadEnabled() { return false; }

    public boolean hasDeferredCollectionSetting() { return false; }
    public Object configProvider;
}
