package org.jalvevo.j8sdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class PackageMetaData {

    /**
     * The application's meta-data value as text, or null when it has none. A value of digits
     * arrives as a number, so it is turned into text here.
     */
    public static String getString(Context context, String name) throws PackageManager.NameNotFoundException {
        ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        if (info.metaData == null || info.metaData.get(name) == null) {
            return null;
        }
        return String.valueOf(info.metaData.get(name));
    }
}
