/*
 * Reads this app's version name and code from the PackageManager and returns them as display
 * strings.
 */
package com.garverex.xsdgj.util;

import android.content.Context;

public class AppInfo {
    /**
     * 返回当前程序版本名与版本号
     */
    public static String getAppInfo(Context ctx) {
        try {
            String pkName = ctx.getPackageName();
            String versionName = ctx.getPackageManager().getPackageInfo(pkName, 0).versionName;
            int versionCode = ctx.getPackageManager().getPackageInfo(pkName, 0).versionCode;
            // Joined as versionName_versionCode; for example, name 1.2 with code 5 gives 1.2_5,
            // the string ShareManeger compares to decide whether to show the guide.
            return versionName + "_" + versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when the lookup throws, so callers get null, not an empty string.
        return null;
    }

    /**
     * 返回当前程序版本名
     */
    public static String getVersionName(Context ctx) {
        try {
            String pkName = ctx.getPackageName();
            String versionName = ctx.getPackageManager().getPackageInfo(pkName, 0).versionName;
            // Prefixed with V and a space, so 1.2 becomes V 1.2; null is returned on failure as
            // above.
            return "V " + versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
