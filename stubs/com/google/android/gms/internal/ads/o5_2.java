// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

import java.util.List;

public class o5_2 {
    public final Object i = new Object();
    public boolean j;
    public boolean k;
    public List<ads.bridge.ForegroundListener> l;
}
