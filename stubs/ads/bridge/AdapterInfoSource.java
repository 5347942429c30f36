// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

import com.google.android.gms.internal.ads.zzdrl;

public interface AdapterInfoSource {
    AdapterInfo getAdapterInfo() throws zzdrl;
}
