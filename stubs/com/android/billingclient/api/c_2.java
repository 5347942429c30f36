// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.android.billingclient.api;

public class c_2 {
}
