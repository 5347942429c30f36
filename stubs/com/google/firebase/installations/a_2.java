// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.firebase.installations;

public class a_2 {
    public static final Object l = new Object();
    public com.google.firebase.a_2 a;
    public com.google.firebase.installations.local.PersistedInstallation c;
    public java.util.concurrent.Executor i;

    public String f(com.google.firebase.installations.local.b_2 entry) { return null; }

    public void i(com.google.firebase.installations.local.b_2 entry) {
    }
}
