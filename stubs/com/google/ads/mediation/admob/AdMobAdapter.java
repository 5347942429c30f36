// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
