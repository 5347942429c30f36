// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public d_2 g;
}
