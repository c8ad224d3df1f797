package com.bytedance.platform.godzilla.utils;

import android.os.Build;

/**
 * Version checks that decide when the reflection helper is consulted.
 */
public final class OSUtil {

    /**
     * True on Android P or later, or on an Android P preview build.
     */
    public static boolean isAtLeastAndroidP() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P || (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1 && Build.VERSION.PREVIEW_SDK_INT > 0);
    }
}
