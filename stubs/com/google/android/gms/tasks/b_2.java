// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.android.gms.tasks;

public class b_2 {
    public final Object h = new Object();
    public Listener i;

    public static class Listener {
        public void b() {
        }
    }
}
