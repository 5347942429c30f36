// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

public class c0_2 {
    public static final android.os.Parcelable.Creator<c0_2> CREATOR = null;
}
