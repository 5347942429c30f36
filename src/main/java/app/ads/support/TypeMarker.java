/*
 * Declares no methods; implementing it adds only a type.
 */
package app.ads.support;

public interface TypeMarker<T> {}
