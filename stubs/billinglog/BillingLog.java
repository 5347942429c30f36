// Stand-in for an ad SDK internal (not rebuilt): only what the tree calls.
package billinglog;

public class BillingLog {
    public static int level;
}
