// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class e0_2 {

    public android.os.Bundle g;
    public String j;
    public n3_2 o;
    public String p;

    public static final android.os.Parcelable.Creator<e0_2> CREATOR = null;

    public String n;

    public e0_2() {
    }

    public e0_2(android.os.Bundle extras, ads.bridge.SdkInfo sdkInfo, android.content.pm.ApplicationInfo applicationInfo, String packageName, java.util.List<?> packageList, android.content.pm.PackageInfo packageInfo, String value, String sessionId, Object extra1, Object extra2) {
    }
}
