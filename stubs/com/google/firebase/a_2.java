// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.firebase;

public class a_2 {
    public android.content.Context a;

    public void a() {
    }
}
