// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package loading;

public enum AdServices {
    INSTANCE;

    public com.google.android.gms.ads.internal.util.g_2 util;
}
