/*
 * Returns the system camera directory through an implementation chosen once, when the class loads,
 * from the device brand. Brands that upper-case to VIVO get a subclass that may build the path
 * from a string resource; every other brand gets the external-storage DCIM/Camera path.
 */
package com.ss.android.ugc.aweme.support;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import dialog.vivo.com.vivoutil.Util;

public final class StorageCompat {
    static StorageCompatBaseImpl IMPL;

    static {
        if ("VIVO".equals(Build.BRAND.toUpperCase())) {
            IMPL = new StorageCompatVivoImpl();
        } else {
            IMPL = new StorageCompatBaseImpl();
        }
    }

    private StorageCompat() {
    }

    public static String getSystemCameraDir(Context context) {
        return IMPL.getSystemCameraDir(context);
    }

    static class StorageCompatVivoImpl extends StorageCompatBaseImpl {
        @Override
        public String getSystemCameraDir(Context context) {
            // When Util.a() returns true the base path is used; otherwise the resource string is
            // appended to the external storage directory, so that string has to start with a
            // separator.
            return Util.a() ? super.getSystemCameraDir(context) : Environment.getExternalStorageDirectory() + context.getString(2130906927);
        }
    }

    static class StorageCompatBaseImpl {
        public String getSystemCameraDir(Context context) {
            return Environment.getExternalStorageDirectory() + "/DCIM/Camera/";
        }

    }
}
