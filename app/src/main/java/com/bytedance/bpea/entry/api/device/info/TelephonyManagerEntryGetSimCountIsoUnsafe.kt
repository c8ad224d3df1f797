/*
 * Wraps TelephonyManager.simCountryIso as a no-argument function whose declared non-null String
 * return rejects a platform null.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.TelephonyManager

internal class TelephonyManagerEntryGetSimCountIsoUnsafe(private val manager: TelephonyManager) :
    () -> String {
    override fun invoke(): String {
        return manager.simCountryIso
    }
}
