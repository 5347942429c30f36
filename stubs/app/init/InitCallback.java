// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package app.init;

import android.content.Context;

import com.google.android.gms.internal.ads.zzccw;

public interface InitCallback {
    void initialize(boolean tagForChildDirectedTreatment, Context context) throws zzccw;
}
