// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.firebase.installations.local;

public class b_2 {
    public boolean i() { return false; }

    public Object j() { return null; }
}
