/*
 * Reports whether the device's API level is at least 30, or at least 29.
 */
package com.mimenix.core.utils

import android.os.Build

internal fun isAndroid11OrLater(): Boolean {
    return Build.VERSION.SDK_INT >= 30
}

internal fun isAndroid10OrLater(): Boolean {
    return Build.VERSION.SDK_INT >= 29
}
