// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.measurement.internal;

public class a_2 {
    public Object g;
    public boolean h;
    public String r;

    public a_2(d_2 host, Object appInfo) {
    }

    public void o() {
    }

    public void p() {
    }

    public void s() {
    }

    public String t() { return null; }

    public String u() { return null; }
}
