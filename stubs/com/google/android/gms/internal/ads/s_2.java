// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class s_2 {
    public final Object a = new Object();

    public int g;

    public ads.bridge.EngineHandle f;

    public Call b(Object request) {
        return new Call();
    }

    public static class Call {
        public void n(Object onSuccess, Object onFailure) {
        }
    }
}
