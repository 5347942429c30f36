// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

public class e_2 {
    public SharedPreferences e;
}
