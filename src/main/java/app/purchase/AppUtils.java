/*
 * Static helpers and shared flags: the application's package name, a country code that a non-empty
 * override replaces, and the installed version code.
 */
package app.purchase;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.garvira.fastvpn.MyApplication;

public class AppUtils {

    public static String lastAction;
    public static long lastCheckTime;
    public static String countryOverride;
    public static boolean subscribed;

    public static String getPackageName() {  return MyApplication.instance.getPackageName();}

    public static String getCountryCode() {
        // A null or empty override falls back to the system locale's country, e.g. no override and
        // locale en_US give "US"; a null country becomes an empty string.
        if (TextUtils.isEmpty(countryOverride)) {
            String country = Resources.getSystem().getConfiguration().locale.getCountry();
            return country == null ? "" : country;
        }
        return countryOverride;
    }



    public static int getVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);

            //noinspection deprecation
            int version = info.versionCode;

            // On API 28 and up the long version code is cast to int, keeping its low 32 bits;
            // older releases use the deprecated int field read above. Both give the same number
            // for codes that fit in an int.
            return Build.VERSION.SDK_INT >= 28
                    //noinspection RedundantCast
                    ? (int) (Build.VERSION.SDK_INT >= 28
                    ? info.getLongVersionCode()
                    : info.versionCode)
                    : version;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only when the package lookup fails, so 0 stands for an unknown version.
        return 0;
    }
}
