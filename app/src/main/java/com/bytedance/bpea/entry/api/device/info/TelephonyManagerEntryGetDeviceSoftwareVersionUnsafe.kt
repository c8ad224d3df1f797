/*
 * Wraps TelephonyManager.deviceSoftwareVersion as a no-argument function, returning the platform's
 * nullable String unchanged.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.TelephonyManager

internal class TelephonyManagerEntryGetDeviceSoftwareVersionUnsafe(private val manager: TelephonyManager) :
    () -> String? {
    override fun invoke(): String? = manager.deviceSoftwareVersion
}
