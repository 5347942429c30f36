// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.firebase.crashlytics.internal.common;

public class a_2 {
}
