/*
 * Wraps TelephonyManager.networkType as a no-argument function, returning the platform's Int
 * network type code.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.TelephonyManager

internal class TelephonyManagerEntryGetNetworkTypeUnsafe(private val manager: TelephonyManager) :
    () -> Int {
    override fun invoke(): Int = manager.networkType
}
