/*
 * Final class with no fields or methods, so it carries no state.
 */
package ads.bridge;

public final class EmptyMarker {
}
