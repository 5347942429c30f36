// Stand-in for Facebook Audience Network (com.facebook.ads, public API the app calls): plain, shows nothing real.
package com.facebook.ads;

public interface Ad {
}
