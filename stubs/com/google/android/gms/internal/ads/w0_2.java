// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class w0_2 extends android.view.View implements ads.bridge.AdOverlayHost, ads.bridge.n9_2 {
    public void K0(boolean transparentBackground) {
    }

    public void V0(boolean started) {
    }

    public void E0(String name, ads.bridge.AdEventData data) {
    }

    public void t(String name, java.util.Map<?, ?> params) {
    }

    public w0_2(android.content.Context context) {
        super(context);
    }

    public void z(String event, org.json.JSONObject message) {
    }

    public void N0() {
    }

    public a1_2 e() { return null; }

    public ads.bridge.ViewSignalsSource C0() {
        return null;
    }

    public void J(String event, org.json.JSONObject json) {
    }
}
