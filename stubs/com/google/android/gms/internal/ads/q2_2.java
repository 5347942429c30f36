// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class q2_2 {
    public q2_2 b;
    public q2_2 d;
    public Object i_3;

    public java.util.concurrent.Executor f() { return null; }
}
