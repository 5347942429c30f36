// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package adid;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

public class AdvertisingIdReader {
    public static class AdvertisingInfo {
    }

    public static AdvertisingInfo read(android.content.Context context) throws java.io.IOException, GooglePlayServicesNotAvailableException {
        return null;
    }
}
