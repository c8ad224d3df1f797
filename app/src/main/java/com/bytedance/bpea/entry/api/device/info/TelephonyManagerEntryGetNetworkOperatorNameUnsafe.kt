/*
 * Wraps TelephonyManager.networkOperatorName as a function; a null from the platform would fail
 * Kotlin's non-null check on the declared String return.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.TelephonyManager

internal class TelephonyManagerEntryGetNetworkOperatorNameUnsafe(private val manager: TelephonyManager) :
    () -> String {
    override fun invoke(): String {
        return manager.networkOperatorName
    }
}
