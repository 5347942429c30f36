// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public abstract class s5_2 {
    public final Object a = new Object();

    public abstract byte[] a(String input);

    public java.security.MessageDigest b() { return null; }
}
