// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package ads.bridge;

public class HybridKeyParams {
    public interface KemParams {
        com.google.android.gms.internal.ads.zzeni curveType();

        com.google.android.gms.internal.ads.zzenk hashType();
    }

    public interface DemParams {
        KeySpec keyTemplate();
    }

    public KemParams kemParams() { return null; }

    public com.google.android.gms.internal.ads.zzemo pointFormat() { return null; }

    public DemParams demParams() { return null; }
}
