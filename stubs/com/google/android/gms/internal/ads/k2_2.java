// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class k2_2 extends ads.bridge.SignalsCallbackStub {
    public boolean j;
    public final org.json.JSONObject i = new org.json.JSONObject();
    public p0_2 h;

    public void M(String signals) {
    }

    public void s(String error) {
    }
}
