// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package g5;

public class ConsentSettings {
    public static ConsentSettings fromString(String value) {
        return new ConsentSettings();
    }

    public boolean isAnalyticsStorageGranted() {
        return false;
    }
}
