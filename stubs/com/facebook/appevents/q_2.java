// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.facebook.appevents;

public class q_2 {
    public q_2(int statusCode, java.util.Map<String, String> headers) {
    }
}
