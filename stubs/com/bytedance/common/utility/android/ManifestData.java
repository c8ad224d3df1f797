// Stand-in for the common-utility SDK's ManifestData (com.bytedance.common.utility.android), which no
// registry serves: reads the application's <meta-data> values from its manifest.
package com.bytedance.common.utility.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class ManifestData {
    private ManifestData() {
    }

    private static Bundle metaData(Context context) throws PackageManager.NameNotFoundException {
        ApplicationInfo info = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        return info.metaData != null ? info.metaData : new Bundle();
    }

    /** The meta-data value under key as text, or null when it is missing. */
    public static String getString(Context context, String key) throws PackageManager.NameNotFoundException {
        Object value = metaData(context).get(key);
        return value != null ? String.valueOf(value) : null;
    }

    /** The meta-data value under key as a number, or -1 when it is missing or not a number. */
    public static int getInt(Context context, String key) throws PackageManager.NameNotFoundException {
        Object value = metaData(context).get(key);
        if (value instanceof Integer) {
            return (Integer) value;
        }
        if (value != null) {
            try {
                return Integer.parseInt(String.valueOf(value).trim());
            } catch (NumberFormatException ignored) {
                // falls through to -1
            }
        }
        return -1;
    }
}
