package url;

/**
 * join() adds no separator: base "a/" with path "v1" gives "a/v1", base "a" gives "av1".
 */
public class UrlUtils {

    /** The system property "fastvpn.api.base", when set, takes the place of the given base. */
    public static String join(String base, String path) {
        // The property is read on every call.
        return System.getProperty("fastvpn.api.base", base) + path;
    }
}
