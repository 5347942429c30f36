// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package measurement;

public class UserPropertyParcel {
    public UserPropertyParcel(String name, long timestamp, Object value, String origin) {
    }

    public Object getValue() { return null; }
}
