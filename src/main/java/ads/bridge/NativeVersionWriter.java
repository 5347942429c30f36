/*
 * Writes a native_version of 0 into the Bundle it is given. Any non-Bundle argument throws
 * ClassCastException.
 */
package ads.bridge;

import android.os.Bundle;

public final class NativeVersionWriter implements BundleWriter
{
  public static final BundleWriter INSTANCE;
  
  static
  {
    INSTANCE = new NativeVersionWriter();
  }
  
  @Override
  public final void apply(Object paramObject)
  {
    ((Bundle)paramObject).putInt("native_version", 0);
  }
}
