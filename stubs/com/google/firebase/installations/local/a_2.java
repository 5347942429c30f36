// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.firebase.installations.local;

public class a_2 {
    public static class b_2 {
        public String a;

        public void b(PersistedInstallation.RegistrationStatus status) {
        }

        public com.google.firebase.installations.local.b_2 a() { return null; }
    }
}
