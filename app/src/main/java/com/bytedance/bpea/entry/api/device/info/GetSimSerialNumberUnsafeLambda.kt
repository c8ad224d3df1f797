/*
 * Defers reading a TelephonyManager's SIM serial number until invoke and returns it unchanged.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.TelephonyManager

internal class GetSimSerialNumberUnsafeLambda(private val manager: TelephonyManager) : () -> String? {
    override fun invoke(): String? = manager.getSimSerialNumber()
}
