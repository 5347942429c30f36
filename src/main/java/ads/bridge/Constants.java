/*
 * Shares one IntMarker built from zero as the EMPTY constant.
 */
package ads.bridge;

public final class Constants {
    public static final IntMarker EMPTY = new IntMarker(0);
}
