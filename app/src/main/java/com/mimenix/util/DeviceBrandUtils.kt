/*
 * Classifies the device maker once from Build.MANUFACTURER into a DeviceBrand and offers checks
 * against that cached value.
 */
package com.mimenix.util

import android.os.Build
import java.util.Locale

object DeviceBrandUtils {

    /**
     * Computed on first access and then reused for the life of the process.
     */
    val brand: DeviceBrand by lazy {
        Build.MANUFACTURER.trim { it <= ' ' }.lowercase(Locale.getDefault()).let {
            when {
                // The name is matched by substring and the first matching branch wins, so OnePlus
                // and Realme both map to OPPO, and " Xiaomi" becomes "xiaomi" and gives XIAOMI.
                it.contains("oppo") || it.contains("oneplus") || it.contains("realme") -> DeviceBrand.OPPO
                it.contains("vivo") -> DeviceBrand.VIVO
                it.contains("xiaomi") -> DeviceBrand.XIAOMI
                it.contains("honor") -> DeviceBrand.HONOR
                else -> DeviceBrand.OTHER
            }
        }
    }

    fun isVivo(): Boolean {
        return brand == DeviceBrand.VIVO
    }

    fun isXiaomi(): Boolean {
        return brand == DeviceBrand.XIAOMI
    }
}
