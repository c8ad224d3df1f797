/*
 * Exposes the cid of a fixed GsmCellLocation as a no-argument Int function.
 */
package com.bytedance.bpea.entry.api.device.info

import android.telephony.gsm.GsmCellLocation

internal class TelephonyManagerEntryGetCidUnsafe(private val location: GsmCellLocation) : () -> Int {
    override fun invoke(): Int = location.cid
}
