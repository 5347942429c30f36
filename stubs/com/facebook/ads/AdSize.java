// Stand-in for Facebook Audience Network (com.facebook.ads, public API the app calls): plain, shows nothing real.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
