/*
 * Checks whether the device runs Android 10 (API 29, Q) or newer.
 */
package com.mimenix.gallery.local.repo.ext

import android.os.Build

fun isAndroidQOrLater(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
