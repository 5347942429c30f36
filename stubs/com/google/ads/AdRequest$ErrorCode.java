// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.ads;

public class AdRequest$ErrorCode {
}
