/*
 * A shared singleton that turns a String into a LabeledValue tagged with 2. Any non-String input
 * throws ClassCastException.
 */
package ads.bridge;

public final class DbFactory implements com.google.android.gms.internal.ads.r3_2
{
    public static final com.google.android.gms.internal.ads.r3_2 INSTANCE;
    
    static {
        INSTANCE = new DbFactory();
    }
    
    @Override
    public final Object e(final Object o) {
        return new LabeledValue((String)o, 2);
    }
}
