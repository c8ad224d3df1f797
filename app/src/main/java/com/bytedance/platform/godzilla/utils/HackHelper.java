/*
 * Holds the optional reflection helper that FieldUtils and MethodUtils try on Android P and later.
 */
package com.bytedance.platform.godzilla.utils;

import com.bytedance.platform.godzilla.common.IReflectHackHelper;

public final class HackHelper {

    private static IReflectHackHelper helper = null;

    public static IReflectHackHelper getHelper() {
        return helper;
    }

}
