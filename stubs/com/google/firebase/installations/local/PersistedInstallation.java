// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package com.google.firebase.installations.local;

public class PersistedInstallation {
    public enum RegistrationStatus {
        UNREGISTERED
    }

    public b_2 b() { return null; }

    public void a(b_2 entry) {
    }
}
