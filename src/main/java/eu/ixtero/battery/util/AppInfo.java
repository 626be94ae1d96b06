/*
 * Reads details of the running app's own package: its PackageInfo, version code, version name and
 * display name. Each method looks the package up by the context's package name on its own and
 * swallows NameNotFoundException, falling back to null, 0 or "unknown" so callers never see the
 * exception.
 */
package eu.ixtero.battery.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import eu.ixtero.batteryfx.R;

public class AppInfo {

    /**
     * Returns null when the package manager cannot find the package; GET_ACTIVITIES also fills in
     * the activity list.
     */
    public static PackageInfo getPackageInfo(Context context) {
        PackageInfo packageInfo = null;
        try {
            packageInfo =
                    context.getPackageManager().getPackageInfo(context.getPackageName(),
                            PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e1) {
        }
        return packageInfo;
    }

    public static int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        // Stays 0 when the lookup fails, so 0 means the version is unavailable.
        int versionCode = 0;

        try {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e1) {
        }
        return versionCode;
    }

    public static String getVersionName(Context context) {

        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        PackageInfo packageInfo = null;
        String versionName = null;

        try {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e1) {
        }

        // Covers both a failed lookup and a package that declares no versionName.
        if (versionName == null) {
            versionName = "unknown";
        }
        return versionName;
    }

    public static String getAppName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String appName = "unknown";
        String packageName = context.getPackageName();
        try {
            // only resolve the label if the package is known
            packageManager.getApplicationInfo(packageName, 0);
            // The name comes from the app_name string resource, not from the package manager's
            // label.
            appName = context.getString(R.string.app_name);
        } catch (PackageManager.NameNotFoundException e1) {
        }
        return appName;
    }
}
