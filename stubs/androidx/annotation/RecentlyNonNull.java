// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package androidx.annotation;

public @interface RecentlyNonNull {
}
