/*
 * Builds an absolute path by joining a child name onto the app's private files directory through a
 * PolarisFileWrapper.
 */
package com.vivo.external_livephoto.utils;

import android.content.Context;

import com.bytedance.security.android.aopcheck.PolarisFileWrapper;

public class FiltUtils {
    public FiltUtils() {
    }

    public static String getAppRootPath(Context context, String name) {
        return new PolarisFileWrapper(context.getFilesDir(), name).getAbsolutePath();
    }
}
