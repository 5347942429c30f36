// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.services;

public class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();
    public com.google.android.gms.internal.ads.l0_2 errorReporting;
    public com.google.android.gms.ads.internal.util.g_2 utils;
}
