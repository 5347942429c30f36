/*
 * Generic subclass of p0_2 that adds no members of its own.
 */
package app.ads.support;

public final class ResultListener<T> extends com.google.android.gms.internal.ads.p0_2<T> {
	
}
