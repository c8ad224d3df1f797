/*
 * Wraps TelephonyManager.getMeid for the slot fixed at construction, as a no-argument function
 * returning a nullable String.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.TelephonyManager

internal class TelephonyManagerEntryGetMeidWithSlotUnsafe(
    private val manager: TelephonyManager,
    private val slot: Int
) : () -> String? {
    override fun invoke(): String? = manager.getMeid(slot)
}
