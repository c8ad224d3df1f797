/*
 * Wraps TelephonyManager.line1Number as a no-argument function, passing the nullable result
 * through unchanged.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.TelephonyManager

internal class TelephonyManagerEntryGetLine1NumberUnsafe(private val manager: TelephonyManager) :
    () -> String? {
    override fun invoke(): String? = manager.line1Number
}
