// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package d4;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public class AdIdClient {
    public AdIdClient(android.content.Context context, long timeoutMs, boolean a, boolean b) {
    }

    public void start(boolean wait) throws java.io.IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
    }
}
