// Stand-in for Facebook Audience Network (com.facebook.ads, public API the app calls): plain, shows nothing real.
package com.facebook.ads;

public class AdSettings {
    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
    }

    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CRASH_DEBUG_MODE
    }
}
