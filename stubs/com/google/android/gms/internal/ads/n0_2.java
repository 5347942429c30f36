// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class n0_2 {
    public java.math.BigInteger a = java.math.BigInteger.ONE;
    public String b;
}
