// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package mediation;

public class NativeMapper {
    public boolean reportsClicks;
    public boolean reportsOpens;
    public boolean controllerEnabled;
    public com.google.android.gms.ads.b_2 controller;
}
