/*
 * Classifies the device by checking PackageManager system features in a fixed order: automotive,
 * then leanback, then watch. The first feature found returns its description.
 */
package com.bytedance.android.push.permission.boot.utils;

import android.content.Context;

public class OppoDeviceUtils {
    public static boolean hasAutomotiveFeature(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.type.automotive");
    }

    public static boolean hasLeanbackFeature(Context context) {
        return context.getPackageManager().hasSystemFeature("android.software.leanback");
    }

    public static boolean hasWatchFeature(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.type.watch");
    }

    public static String getDeviceTypeDescription(Context context) {
        if (hasAutomotiveFeature(context)) {
            return "is automotive device";
        } else if (hasLeanbackFeature(context)) {
            return "is leanback device";
        } else if (hasWatchFeature(context)) {
            return "is watch device";
        }
        // Reached only when none of the three features is reported, so every device gets a
        // non-null string.
        return "1";
    }
}
