/*
 * Supplies the SoC model string from Build on API 31 and newer, and an empty string on older
 * releases.
 */
package com.bytedance.badger.module

import android.os.Build

internal object SocModelSupplier : () -> String {
    override fun invoke(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            Build.SOC_MODEL
        } else {
            ""
        }
    }
}
