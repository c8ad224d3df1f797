/*
 * Supplies the device's SoC manufacturer from Build on Android 12 (API 31) and newer, and an empty
 * string on older releases.
 */
package com.bytedance.badger.module

import android.os.Build

internal object SocManufacturerSupplier : () -> String {
    override fun invoke(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Build.SOC_MANUFACTURER
        } else {
            ""
        }
    }
}
