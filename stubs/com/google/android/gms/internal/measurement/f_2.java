// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.measurement;

public class f_2 extends proto.MessageSchema {
    public Object e_4;

    public int z(Object message, byte[] data, int position, int limit, int endGroup, proto.DecodeResult result) { return 0; }

    public void f(Object message) {
    }
}
