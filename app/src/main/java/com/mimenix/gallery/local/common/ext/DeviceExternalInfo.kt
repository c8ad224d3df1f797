package com.mimenix.gallery.local.common.ext

import android.os.Build
import android.os.Environment

/**
 * Device and external storage facts attached to media query error reports.
 */
fun getDeviceExternalInfo(): String {
    return "sdk=${Build.VERSION.SDK_INT}, brand=${Build.BRAND}, model=${Build.MODEL}, " +
        "storage=${Environment.getExternalStorageState()}, legacy=${if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Environment.isExternalStorageLegacy() else true}"
}
