// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.ads.internal.util;

public class g_2 {
    public static boolean j;

    public static android.util.DisplayMetrics J(android.view.WindowManager windowManager) { return null; }

    public static boolean c(android.content.Context context, String permission) { return false; }
    public static android.os.Handler i_3;
    public final Object d = new Object();
    public String e;

    public static String H() { return null; }

    public static boolean d(String url) { return false; }
}
