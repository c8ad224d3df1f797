/*
 * Answers platform-version questions for the permission boot code; the range check reads
 * Build.VERSION.SDK_INT once and accepts API levels 30 through 32 inclusive.
 */
package com.bytedance.android.push.permission.boot.utils

import android.os.Build

internal object OriginUtils {
    private const val TAG = "OriginUtils"

    fun isSupported(): Boolean {
        return false
    }

    /**
     * 是否为 Android 11 到 Android 12L 之间的系统
     */
    fun isBetweenAndroid11And12L(): Boolean {
        val apiVer = Build.VERSION.SDK_INT
        return apiVer >= Build.VERSION_CODES.R && apiVer <= Build.VERSION_CODES.S_V2
    }

}
