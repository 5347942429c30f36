/*
 * API-18 level of the device helper chain. It reports free space on the data partition in whole
 * kilobytes, truncating (5000 bytes gives 4), and reports compat level 14.
 */
package app.ads.support;

import android.annotation.TargetApi;
import android.os.Environment;
import android.os.StatFs;

@TargetApi(18)
public class StorageUtil extends LegacyDeviceUtil {

    public StorageUtil() {}

    /** {@inheritDoc} */
    @Override
    public final long getAvailableStorageKb() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        return (statFs.getAvailableBytes() / 1024);
    }

    /** {@inheritDoc} */
    @Override
    public final int getCompatLevel() {
        return 14;
    }

}
