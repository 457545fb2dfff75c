/*
 * Both methods read the installed package's own PackageInfo with no flags and return one field of
 * it. They throw NameNotFoundException if the package manager does not know the context's package
 * name.
 */
package com.velrizo.versionupdate;

import android.content.Context;
import android.content.pm.PackageManager.NameNotFoundException;

/**
 * The installed app's version, from the package manager.
 */
public class VersionUtil {

    public static String getVersionName(Context context) throws NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }

    public static int getVersionCode(Context context) throws NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
    }
}
