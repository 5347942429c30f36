// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.measurement.internal;

public class e_2 extends androidx.lifecycle.e_2 {

    public e_2() {
        super(null);
    }

    public static boolean K(android.content.Context context) { return false; }

    public long T() { return 0L; }

    public boolean O(String appId) { return false; }

    public boolean L(String permission) { return false; }

    public boolean w(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) { return false; }
    public boolean x0(Object value) { return false; }

    public static boolean M(String key) { return false; }

    public boolean y0(String kind, String key, int maxLength, Object value) { return false; }

    public void G(android.os.Bundle bundle, String key, Object value) {
    }

    public void H(Object listener, String name, int code, String key, String value, int length) {
    }

    public void b0(measurementcore.ResultCallback callback, Object value) {
    }
    public measurement.EventParcel Q(String appId, String name, android.os.Bundle params, String origin, long timestamp,
            boolean checkName, boolean checkOrigin) { return null; }
}
