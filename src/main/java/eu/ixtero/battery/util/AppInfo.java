package eu.ixtero.battery.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import eu.ixtero.batteryfx.R;

public class AppInfo {

    /**
     * Returns null when the package manager does not know this package.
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

    /**
     * Returns 0 when the package cannot be found.
     */
    public static int getVersionCode(Context context) {
        Context appContext = context;
        PackageManager m = appContext.getPackageManager();
        String s = appContext.getPackageName();
        PackageInfo p = null;
        int versionCode = 0;

        try {
            p = m.getPackageInfo(s, PackageManager.GET_ACTIVITIES);
            versionCode = p.versionCode;
        } catch (PackageManager.NameNotFoundException e1) {
        }
        return versionCode;
    }

    /**
     * Falls back to "unknown" both when the package is not found and when the manifest gives no
     * version name.
     */
    public static String getVersionName(Context context) {

        Context appContext = context;
        PackageManager m = appContext.getPackageManager();
        String s = appContext.getPackageName();
        PackageInfo p = null;
        String versionName = null;

        try {
            p = m.getPackageInfo(s, PackageManager.GET_ACTIVITIES);
            versionName = p.versionName;
        } catch (PackageManager.NameNotFoundException e1) {
        }

        if (versionName == null) {
            versionName = "unknown";
        }
        return versionName;
    }

    public static String getAppName(Context context) {
        Context appContext = context;
        PackageManager m = appContext.getPackageManager();
        String appName = "unknown";
        String packageName = context.getPackageName();
        try {
            // only resolve the label if the package is known
            m.getApplicationInfo(packageName, 0);
            // The name comes from the app_name string resource, not from the package manager
            // label.
            appName = context.getString(R.string.app_name);
        } catch (PackageManager.NameNotFoundException e1) {
        }
        return appName;
    }
}
