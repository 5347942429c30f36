// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package platform;

public class PackageAccess {
    public static PackageAccess of(android.content.Context context) { return null; }

    public boolean c() { return false; }
}
