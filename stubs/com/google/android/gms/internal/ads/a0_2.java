// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class a0_2 {
    public java.util.Map<String, java.lang.ref.WeakReference<android.view.View>> h;
    public Object g;

    public a0_2(android.os.IBinder first, android.os.IBinder second) {
    }
}
