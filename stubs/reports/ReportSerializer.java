// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package reports;

public class ReportSerializer {
    public static final encoding.DataEncoder ENCODER = new encoding.DataEncoder();
}
