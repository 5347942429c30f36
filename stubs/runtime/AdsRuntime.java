// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package runtime;

public enum AdsRuntime {
    INSTANCE;

    public com.google.android.gms.internal.ads.l0_2 errorReportingConfig;
}
