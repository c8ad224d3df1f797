/*
 * Wraps TelephonyManager.meid as a no-argument function, passing the nullable result through
 * unchanged.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.TelephonyManager

internal class TelephonyManagerEntryGetMeidUnsafe(private val manager: TelephonyManager) :
    () -> String? {
    override fun invoke(): String? = manager.meid
}
